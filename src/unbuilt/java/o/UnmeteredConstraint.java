/*
 * Network-state constraint for work that needs an unmetered network: hasConstraint picks specs
 * asking for unmetered, or temporarily unmetered on API 30 and later, and matches is true when the
 * network is disconnected or metered.
 */
package o;

import android.content.Context;
import android.os.Build;

public final class UnmeteredConstraint extends ConstraintController {

    @Override
    final boolean matches(Object state) {
        NetworkState networkState = (NetworkState) state;
        return !networkState.isConnected || networkState.isMetered;
    }

    public UnmeteredConstraint(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && workSpec.constraints.networkType == NetworkType.TEMPORARILY_UNMETERED);
    }
}

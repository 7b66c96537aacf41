/*
 * Work-constraint check for work that requires a not-roaming network. It reads the shared network
 * tracker's status and reports the work as blocked unless the network is connected and not
 * roaming.
 */
package o;

import android.content.Context;
import android.os.Build;

public final class NotRoamingConstraint extends ConstraintCheck {
    private static final String TAG = LogHelper.tag("NetworkNotRoamingCtrlr");

    @Override // o.ConstraintCheck
    final boolean isBlocked(Object obj) {
        NetworkStatus status = (NetworkStatus) obj;
        // Below API 24 the roaming state is not checked, so only a disconnected network blocks.
        if (Build.VERSION.SDK_INT < 24) {
            LogHelper.get().log(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !status.connected;
        } else if (status.connected && status.notRoaming) {
            return false;
        } else {
            return true;
        }
    }

    public NotRoamingConstraint(Context context, TaskRunner taskRunner) {
        super(TrackerRegistry.getInstance(context, taskRunner).networkTracker);
    }

    @Override // o.ConstraintCheck
    final boolean appliesTo(WorkDescription workDescription) {
        return workDescription.requirements.networkType == NetworkRequirement.NOT_ROAMING;
    }
}

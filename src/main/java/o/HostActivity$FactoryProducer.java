/*
 * Zero-argument Kotlin function that returns the stored activity's default ViewModelProvider
 * factory, looked up afresh on each invoke call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class HostActivity$FactoryProducer extends Lambda implements Function0 {
    private FragmentActivity activity;

    public HostActivity$FactoryProducer(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}

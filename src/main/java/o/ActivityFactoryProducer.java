/*
 * A no-argument function that, each time it is invoked, returns the default ViewModel provider
 * factory of the FragmentActivity it was built with.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProducer extends Lambda implements Function0 {
    private FragmentActivity owner;

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public ActivityFactoryProducer(FragmentActivity activity) {
        super(0);
        this.owner = activity;
    }
}

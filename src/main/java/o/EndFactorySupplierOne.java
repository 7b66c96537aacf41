/*
 * Zero-argument function that returns the default ViewModel provider factory of the activity
 * passed in, fetched anew on every invoke call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class EndFactorySupplierOne extends Lambda implements Function0 {
    private FragmentActivity owner;

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public EndFactorySupplierOne(FragmentActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = activity;
    }
}

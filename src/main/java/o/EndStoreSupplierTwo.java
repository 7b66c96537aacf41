/*
 * Zero-argument function that, each time it is invoked, returns the ViewModelStore owned by the
 * activity stored at construction.
 */
package o;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class EndStoreSupplierTwo extends Lambda implements Function0 {
    private FragmentActivity owner;

    @Override
    public final Object invoke() {
        return this.owner.getViewModelStore();
    }

    public EndStoreSupplierTwo(FragmentActivity activity) {
        // Lambda arity 0, as Function0 requires.
        super(0);
        this.owner = activity;
    }
}

/*
 * Supplies the host activity's ViewModelStore when invoked. Paired with FactoryProducer in
 * SignUpFragment, it makes the sign-up view model live in the activity's store, where other users
 * of that store can reach the same instance.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

public final class StoreProducer extends Lambda
        implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws an IllegalStateException when the fragment is detached, so this
        // must only run while attached.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "activity");
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "store");
        return store;
    }

    public StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

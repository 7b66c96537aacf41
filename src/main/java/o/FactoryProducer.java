/*
 * Supplies the host activity's default ViewModel factory when invoked. SignUpFragment passes it
 * with StoreProducer to createViewModelLazy, so its view model is built by the activity's factory.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

public final class FactoryProducer extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws an IllegalStateException if the fragment is not attached, so this
        // may only run once the lazy view model is first read.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "");
        return activity.getDefaultViewModelProviderFactory();
    }

    public FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

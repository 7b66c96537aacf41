/*
 * Wraps a FragmentActivity as a zero-argument Kotlin function that hands back its ViewModelStore
 * when invoked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProducer extends Lambda implements Function0 {
    private FragmentActivity owner;

    @Override
    public final Object invoke() {
        // The store is fetched on every invoke rather than being captured at construction.
        ViewModelStore viewModelStore = this.owner.getViewModelStore();
        // The check throws if the activity returns a null store, so invoke never returns null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public ActivityStoreProducer(FragmentActivity activity) {
        // The arity passed up is 0, matching Function0's argument-free invoke.
        super(0);
        this.owner = activity;
    }
}

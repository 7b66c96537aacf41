/*
 * Zero-argument Kotlin function that returns the stored activity's ViewModelStore on each invoke
 * call. checkNotNullExpressionValue throws if the platform call yields null, so a caller never
 * receives a null store.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class HostActivity$ViewModelStoreProducer extends Lambda implements Function0 {
    private FragmentActivity activity;

    public HostActivity$ViewModelStoreProducer(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

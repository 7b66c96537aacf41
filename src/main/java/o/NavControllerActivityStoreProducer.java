package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class NavControllerActivityStoreProducer extends Lambda implements Function0 {
    private FragmentActivity compat;

    public NavControllerActivityStoreProducer(FragmentActivity compat) {
        super(0);
        this.compat = compat;
    }

    @Override
    public final Object invoke() {
        // The store is fetched from compat on each invoke, so this supplier holds no store itself.
        return this.compat.getViewModelStore();
    }
}

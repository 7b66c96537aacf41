package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class NavControllerActivityStoreProducer extends Lambda implements Function0 {
    private FragmentActivity activity;

    public NavControllerActivityStoreProducer(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The store is fetched from activity on each invoke, so this supplier holds no store itself.
        return this.activity.getViewModelStore();
    }
}

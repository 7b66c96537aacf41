package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default factory, so the view model is created in activity scope.
 */
public final class FactoryProducer extends Lambda implements Function0 {
    private HostFragment fragment;

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkExpression(activity, "");
        return activity.getDefaultViewModelProviderFactory();
    }

    public FactoryProducer(HostFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

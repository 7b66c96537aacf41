package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class NavControllerActivityFactoryProducer extends Lambda implements Function0 {
    private FragmentActivity compat;

    public NavControllerActivityFactoryProducer(FragmentActivity compat) {
        super(0);
        this.compat = compat;
    }

    @Override
    public final Object invoke() {
        // The factory is read from compat on every call and nothing is cached here.
        return this.compat.getDefaultViewModelProviderFactory();
    }
}

package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class NavControllerActivityFactoryProducer extends Lambda implements Function0 {
    private FragmentActivity activity;

    public NavControllerActivityFactoryProducer(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The factory is read from activity on every call and nothing is cached here.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}

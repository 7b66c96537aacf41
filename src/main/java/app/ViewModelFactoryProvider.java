/*
 * A zero-argument Kotlin function that, on each call, returns the given activity's default
 * ViewModelProvider factory, so it can be passed wherever a Function0 is expected.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.activity.ComponentActivity;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    private ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}

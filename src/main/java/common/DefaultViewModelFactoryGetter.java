/*
 * A zero-argument Kotlin function object that, each time it is invoked, returns the default
 * ViewModel provider factory of the activity given at construction.
 */
package common;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {

    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    public DefaultViewModelFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.owner = componentActivity;
    }

    private ComponentActivity owner;
}

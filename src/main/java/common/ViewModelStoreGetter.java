/*
 * A zero-argument Kotlin function object that, each time it is invoked, returns the ViewModelStore
 * of the activity passed to its constructor.
 */
package common;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final Object invoke() {
        return this.owner.getViewModelStore();
    }

    public ViewModelStoreGetter(ComponentActivity componentActivity) {
        super(0);
        this.owner = componentActivity;
    }

    private ComponentActivity owner;
}

/*
 * Supplies the view model store of a fragment's hosting activity on demand, as a Kotlin
 * zero-argument function.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        // This throws while the fragment has no activity, so it must run after attachment; the
        // returned store belongs to the activity.
        final FragmentActivity activity = this.fragment.requireActivity();
        return activity.getViewModelStore();
    }

    public ActivityViewModelStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

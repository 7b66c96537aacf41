/*
 * Supplies the ViewModelStore for the fragment's view model lazy, taken from the host activity, so
 * the view model is shared at activity scope; requireActivity throws when the fragment is not
 * attached.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;


public final class ViewModelStoreInitializer extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        return activity.getViewModelStore();
    }

    public ViewModelStoreInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Supplies the ViewModel factory for the fragment's view model lazy: invoke returns the host
 * activity's default factory, and requireActivity throws if the fragment is not yet attached.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


public final class ViewModelFactoryInitializer extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

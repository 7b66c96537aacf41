/*
 * Supplies the ViewModelStore of the activity hosting the fragment each time it is invoked, so
 * view models kept there are shared across that activity; requireActivity throws if the fragment
 * is unattached.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

public final class ChatFragment$ActivityViewModelStore extends Lambda implements Function0 {
    private Fragment fragment;

    public ChatFragment$ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}

/*
 * Supplies the hosting activity's default ViewModelProvider factory for ChatFragment's
 * activity-scoped view model; invoking it while the fragment is unattached throws from
 * requireActivity.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ChatFragment$ViewModelFactory extends Lambda implements Function0 {
    private Fragment fragment;

    public ChatFragment$ViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
}

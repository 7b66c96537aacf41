/*
 * Supplies the hosting activity's ViewModelStore for a fragment, so any view model looked up
 * through it lives at activity scope and is shared with other fragments of the same activity. It
 * is paired with the factory lambda when a lazy view model is created.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomBackgroundFragmentViewModelStoreLambda extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        // Resolved at invoke time, not at construction, because the fragment is not yet attached
        // when it builds this lambda in its field initializer.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public ChatRoomBackgroundFragmentViewModelStoreLambda(Fragment appFragment) {
        super(0);
        this.fragment = appFragment;
    }
}

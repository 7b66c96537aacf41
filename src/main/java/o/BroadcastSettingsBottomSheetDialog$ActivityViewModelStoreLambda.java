/*
 * Yields the host activity's ViewModelStore when invoked. A view model created through it is
 * therefore shared with the activity and its other fragments, rather than being scoped to the
 * sheet.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastSettingsBottomSheetDialog$ActivityViewModelStoreLambda extends Lambda implements Function0 {
    private Fragment fragment;

    public BroadcastSettingsBottomSheetDialog$ActivityViewModelStoreLambda(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        // Each non-null check throws at once if its call returns null, so null is never handed on
        // to the view model lazy.
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }
}

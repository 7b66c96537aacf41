/*
 * Returns the host activity's ViewModelStore when invoked, so the BroadcastViewModelImpl that
 * LiveRoomFragment requests lives in the activity's store, outlives the fragment's view and is
 * shared with other users of that store.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveRoomFragment$BroadcastStore extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        FragmentActivity requireActivity = fragment.requireActivity();
        // requireActivity throws IllegalStateException if the fragment is not attached.
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "");
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "");
        return viewModelStore;
    }

    public LiveRoomFragment$BroadcastStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }
}

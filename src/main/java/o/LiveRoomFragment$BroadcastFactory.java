/*
 * Supplies, each time it is invoked with no arguments, the host activity's default ViewModel
 * factory, which LiveRoomFragment passes to createViewModelLazy when it builds the broadcaster
 * ViewModel.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveRoomFragment$BroadcastFactory extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "");
        return requireActivity.getDefaultViewModelProviderFactory();
    }

    public LiveRoomFragment$BroadcastFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }
}

/*
 * Supplies, each time it is invoked, the default view-model factory of the activity that hosts the
 * given fragment, so view models are built the way that activity would build them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatRoomBackgroundFragmentViewModelFactoryLambda extends Lambda implements Function0 {
    private Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // lambda may only be invoked while the fragment has a host activity.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        return requireActivity.getDefaultViewModelProviderFactory();
    }

    public ChatRoomBackgroundFragmentViewModelFactoryLambda(Fragment appFragment) {
        super(0);
        this.fragment = appFragment;
    }
}

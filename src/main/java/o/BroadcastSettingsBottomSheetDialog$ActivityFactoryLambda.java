/*
 * Supplies the host activity's default ViewModel factory on demand, so the settings sheet builds
 * its broadcast view model with the same factory the activity uses.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastSettingsBottomSheetDialog$ActivityFactoryLambda extends Lambda implements Function0 {
    private Fragment fragment;

    public BroadcastSettingsBottomSheetDialog$ActivityFactoryLambda(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // view model lazy may only reach this after attachment.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}

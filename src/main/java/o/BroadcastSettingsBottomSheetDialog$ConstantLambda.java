/*
 * Returns the fragment it was built with. Wrapped by ViewModelStoreLambda, this makes the fragment
 * itself the store owner, so the view model is scoped to that fragment.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

public final class BroadcastSettingsBottomSheetDialog$ConstantLambda extends Lambda implements Function0 {
    private Fragment fragment;

    public BroadcastSettingsBottomSheetDialog$ConstantLambda(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}

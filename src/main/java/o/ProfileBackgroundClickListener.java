/*
 * Clickable span over the edit icon in the profile name; a debounced tap calls
 * onProfileEditClicked on the fragment it was built with.
 */
package o;

import common.AppUtils;
import android.view.View;

final class ProfileBackgroundClickListener extends PlainClickableSpan {
    private BaseProfileFragment profileFragment;

    ProfileBackgroundClickListener(BaseProfileFragment fragment) {
        profileFragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        profileFragment.onProfileEditClicked();
    }
}

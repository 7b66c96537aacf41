/*
 * Tapping the profile image opens the picker through pickProfileImage, only when
 * AppUtils.debounce() returns true.
 */
package app;

import common.AppUtils;
import android.view.View;

final class MoimProfileActivityImageClickListener implements View.OnClickListener {
    private MoimProfileActivity owner;

    MoimProfileActivityImageClickListener(MoimProfileActivity moimProfileActivity) { this.owner = moimProfileActivity; }

    @Override
    public final void onClick(View view) { if (AppUtils.debounce()) MoimProfileActivity.pickProfileImage(this.owner); }
}

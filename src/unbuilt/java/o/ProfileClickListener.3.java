/*
 * Forwards a click on a user profile row to UserProfileAdapter.onProfileClick with the holder's
 * adapter, but only when UiUtils.canClick allows it; the clicked view itself is not used.
 */
package o;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    private UserProfileAdapter.ViewHolder holder;

    public final void onClick(View v) {
        final UserProfileAdapter.ViewHolder holder = this.holder;
        if (UiUtils.canClick()) {
            UserProfileAdapter.onProfileClick(holder.adapter);
        }
    }

    public ProfileClickListener(UserProfileAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}

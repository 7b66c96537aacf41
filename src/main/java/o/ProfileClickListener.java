/*
 * Forwards a click on a profile row to the adapter's listener, passing the profile captured when
 * the row was bound, but only when AppUtils.debounce() allows it and a listener is set.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.domains.OpenChatUserProfile;

public final class ProfileClickListener implements View.OnClickListener {
    private ProfileListAdapter.ProfileViewHolder holder;
    private OpenChatUserProfile profile;

    public ProfileClickListener(
            ProfileListAdapter.ProfileViewHolder holder,
            OpenChatUserProfile profile) {
        this.holder = holder;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        ProfileListAdapter.ProfileViewHolder holder = this.holder;
        OpenChatUserProfile profile = this.profile;
        // The listener is read through the holder's adapter at click time, so a listener set or
        // cleared after binding still takes effect.
        if (AppUtils.debounce() && holder.adapter.listener != null) {
            holder.adapter.listener.onProfileClick(profile);
        }
    }
}

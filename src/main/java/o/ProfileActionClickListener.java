package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.domains.OpenChatUserProfile;

/**
 * The action area of a row of o.UserProfileAdapter: hands the row's profile to the adapter's listener, as
 * o.ProfileClickListener does for o.ProfileListAdapter's rows.
 */
final class ProfileActionClickListener implements View.OnClickListener {
    private final UserProfileAdapter.ProfileViewHolder holder;
    private final OpenChatUserProfile profile;

    ProfileActionClickListener(UserProfileAdapter.ProfileViewHolder holder, OpenChatUserProfile profile) {
        this.holder = holder;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        UserProfileAdapter.OnProfileClickListener listener = UserProfileAdapter.getListener(holder.adapter);
        if (AppUtils.debounce() && listener != null) {
            listener.onProfileClick(profile);
        }
    }
}

/*
 * On click, once the debounce and fragment checks pass, shows the overlay and asks ChatRepository
 * to delete the ban on the profile's user in the fragment's room. UnbanResultListener hides the
 * overlay afterwards.
 */
package o;

import app.ProfileFragment;

import app.ChatRepository;
import common.AppUtils;
import android.view.View;

public final class UnbanClickListener implements View.OnClickListener {
    final ProfileFragment owner;

    public UnbanClickListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && this.owner.getActivity() != null && this.owner.roomIdx != null && this.owner.userIdx != null) {
            this.owner.overlay.setVisibility(View.VISIBLE);
            ChatRepository.Companion.getInstance().deleteOpenChatBan(this.owner.roomIdx, this.owner.userIdx, new UnbanResultListener(this));
        }
    }
}

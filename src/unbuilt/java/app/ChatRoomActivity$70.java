/*
 * Reacts to taps on the announcement banner, and each handler does nothing once the activity is
 * destroyed. Shrink acts only in mode 1 and restore only in mode 3, and both move the view to mode
 * 2, so any other mode ignores the tap. Hiding stores a per-room flag, drops the banner view and
 * refreshes the announcement, loading talks first when the room has no announce talk. Tapping the
 * sender opens their profile, except for the current user or the sender "-1".
 */
package app;

import android.content.SharedPreferences;

import com.soldeno.lysn.userobject.UserInfoManager;
import o.AnnounceView;

final class ChatRoomActivity$70 implements AnnounceView.Listener {
    final ChatRoomActivity activity;
    final AnnounceHolder announceHolder;

    ChatRoomActivity$70(ChatRoomActivity activityMyChatRoom, AnnounceHolder announceHolder) {
        this.activity = activityMyChatRoom;
        this.announceHolder = announceHolder;
    }

    @Override
    public void onAnnounceClick() {
        if (!this.activity.isDestroyed()) {
            ChatRoomActivity.openAnnounce(this.activity);
        }
    }

    @Override
    public void onMoreClick() {
        if (!this.activity.isDestroyed()) {
            ChatRoomActivity.showAnnounceMenu(this.activity);
        }
    }

    @Override
    public void onShrinkClick() {
        if (!this.activity.isDestroyed()) {
            if (this.announceHolder.announceView != null) {
                // announceView is checked for null first because onHideClick clears it.
                if (this.announceHolder.announceView.announceMode == 1) {
                    this.activity.hideKeyboard();
                    this.announceHolder.announceView.setAnnounceMode(2);
                }
            }
        }
    }

    @Override
    public void onRestoreClick() {
        if (!this.activity.isDestroyed()) {
            if (this.announceHolder.announceView != null) {
                if (this.announceHolder.announceView.announceMode == 3) {
                    this.activity.hideKeyboard();
                    this.announceHolder.announceView.setAnnounceMode(2);
                }
            }
        }
    }

    @Override
    public void onHideClick() {
        if (!this.activity.isDestroyed()) {
            // Remember per room that the announcement was hidden
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("bubblesports", 0);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The key is built from the room index, so room "abc" stores "abc/hideannounce" in the
            // "bubblesports" preferences opened with mode 0.
            edit.putBoolean(String.format("%s/hideannounce", new Object[]{this.activity.getRoomIdx()}), true);
            edit.apply();
            this.activity.announceHidden = true;
            // With the view reference cleared, the shrink and restore handlers do nothing until a
            // new view is set on the holder.
            this.announceHolder.announceView = null;
            if (this.activity.roomHolder.roomInfo.getAnnounceTalk() != null) {
                this.activity.refreshAnnounce();
            } else {
                // With no announce talk on the room, talks are loaded for the room first, and
                // ChatRoomActivity$70$2 calls refreshAnnounce when they arrive.
                ChatRoomActivity.access$32400(this.activity).talkLoader.loadTalks(this.activity, this.activity.getRoomIdx(), 6, 0L, 0L, 0L, null, new ChatRoomActivity$70$2(this));
            }
        }
    }

    @Override
    public void onSenderClick() {
        if (!this.activity.isDestroyed()) {
            String announceSender = this.activity.roomHolder.roomInfo.getAnnounceSender();
            if (announceSender != null && !announceSender.equals(UserInfoManager.inst().getMyUserIdx()) && !"-1".equals(announceSender)) {
                this.activity.hideKeyboard();
                // access$46700 runs and the profile opens only when access$44600 returns true; the
                // keyboard is hidden in either case.
                if (ChatRoomActivity.access$44600(this.activity)) {
                    ChatRoomActivity.access$46700(this.activity);
                    this.activity.openUserProfile(announceSender);
                }
            }
        }
    }
}

package chat;

import android.net.Uri;
import android.view.View;

import com.soldeno.lysn.TalkInfo;

import common.AppUtils;
import common.VoicePlayer;
import o.FileDownloadTask;

/**
 * The audio row's tap when the room's player is on (ChatRoomManager.isPlayerEnabled; it replaces
 * the player cell's own tap): plays the message on the list's media controller (getScaleOptions),
 * or stops it when that message is the one playing. No room player stands in the tree, so no row
 * sets it today.
 */
final class AudioClickListener implements View.OnClickListener {
    private final ChatListAdapter owner;
    private final TalkInfo item;

    AudioClickListener(ChatListAdapter owner, TalkInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        VoicePlayer player = this.owner.actionListener != null ? this.owner.actionListener.getScaleOptions() : null;
        if (!AppUtils.debounce() || player == null || this.item.getUrl() == null) {
            return;
        }
        String key = VoicePlayer.getPlaybackKey(this.item);
        if (key.equals(player.currentUrl)) {
            player.stop();
            return;
        }
        String path = Uri.fromFile(FileDownloadTask.getChatFile(view.getContext(), this.item.getUrl())).getPath();
        player.play(view.getContext(), path, this.item.getUrl(), key, null);
    }
}

package bubble;

import android.app.Dialog;
import android.view.View;

import com.soldeno.lysn.TalkInfo;

import common.AppUtils;
import common.VoicePlayer;
import o.ChatRoomManager;
import o.MessageDialog;
import o.TalkLoader;

import java.io.File;

/**
 * Click handler for the confirm dialog that deletes every draft of ChatActivity (the draft menu's
 * footer entry). It stops a draft's playback and deletes its local files, then clears the list and
 * the stored drafts.
 */
public final class AttachmentDeleteClickListener implements MessageDialog.OnButtonClickListener {
    private ChatActivity host;
    private MessageDialog dialogHolder;

    // Drops every pending attachment together with its local files.
    @Override public final void onButtonClick(View v) {
        final ChatActivity host = this.host;
        final Dialog dialog = this.dialogHolder;
        // When the screen is gone, nothing happens, and the dialog is not even dismissed.
        if (!AppUtils.isInvalid(host)) {
            dialog.dismiss();
            for (TalkInfo attachment : host.talkList) {
                host.stopAudio(VoicePlayer.getPlaybackKey(attachment));
                // Null or empty paths are skipped. The delete() result is ignored, so a file that
                // cannot be removed stays on disk without notice.
                if (attachment.getLocalPath() != null && !attachment.getLocalPath().isEmpty())
                    new File(attachment.getLocalPath()).delete();
                if (attachment.getThumbLocalPath() != null && !attachment.getThumbLocalPath().isEmpty())
                    new File(attachment.getThumbLocalPath()).delete();
            }
            // The list is cleared only after the loop, so the loop above never iterates a list
            // that this method is changing.
            host.talkList.clear();
            ChatRoomManager.getInstance(host);
            TalkLoader.deleteMessages(host, "artist_bubble_write", 2);
            host.reloadChatRoom();
        }
    }

    public AttachmentDeleteClickListener(ChatActivity sheet, MessageDialog dialog) {
        this.host = sheet;
        this.dialogHolder = dialog;
    }
}

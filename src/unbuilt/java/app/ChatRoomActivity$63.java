/*
 * Receives prepared media from MediaPicker and forwards it to ChatRoomActivity, ignoring each
 * callback once the activity is destroyed. Images, video and audio go straight to the activity's
 * send methods. Files first show the progress view and are copied by ChatRoomActivity$63$4, which
 * hides it again. The picker also asks whether to strip content metadata, which is answered from
 * the room's settings, and for an image folder mode, which is always 0.
 */
package app;

import android.net.Uri;

import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;

final class ChatRoomActivity$63 implements MediaPicker.Listener {
    final ChatRoomActivity activity;

    ChatRoomActivity$63(ChatRoomActivity activityMyChatRoom) {
        this.activity = activityMyChatRoom;
    }

    @Override
    public void onImagesPrepared(ArrayList<PickedImage> images, int type) {
        if (!this.activity.isDestroyed()) {
            ChatRoomActivity.access$48400(this.activity, images, type);
        }
    }

    @Override
    public void onVideoPrepared(Uri videoUri) {
        if (!this.activity.isDestroyed()) {
            this.activity.sendVideo(this.activity, videoUri);
        }
    }

    @Override
    public void onAudioPrepared(String voiceMsgFilePath, String voiceMsgCkey, long duration, ArrayList<String> extSdCardArrayList) {
        if (!this.activity.isDestroyed()) {
            this.activity.sendVoiceMessage(voiceMsgFilePath, voiceMsgCkey, duration, extSdCardArrayList);
        }
    }

    @Override
    public void onFilePrepared(Uri uri, FileInfo fileInfo) {
        if (!this.activity.isDestroyed()) {
            if (this.activity.binding.progressView != null) {
                this.activity.binding.progressView.setVisibility(0);
            }
            new ChatRoomActivity$63$4(this, uri, fileInfo).execute(new Void[0]);
        }
    }

    @Override
    public boolean isNeedRemoveContentsMetaData() {
        // The answer is looked up per call from the room's settings, so a change to the setting
        // applies to the next pick.
        return ChatRoomData.RoomSettings.INSTANCE.isRemoveContentsMetaData(this.activity.getRoomIdx());
    }

    @Override
    public int getImageFolderMode() {
        return 0;
    }
}

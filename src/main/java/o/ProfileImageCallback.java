/*
 * Finishes the custom thumbnail flow that onActivityResult starts. Once ProfileImageHelper has
 * saved and uploaded the picked image and its thumbnail, it clears loading. If the upload
 * succeeded and the room is still cached, it sends the two returned names as the room's profile
 * image and thumbnail.
 */
package o;

import android.net.Uri;

import com.soldeno.lysn.RoomInfo;

import java.util.AbstractMap;

final class ProfileImageCallback implements ProfileImageHelper.DualCallback {

    private OpenChatSettingFragment fragment;
    ProfileImageCallback(OpenChatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean success, String imageName, Uri imageFile, String thumbName, Uri thumbFile) {
        if(fragment.callback == null) return;
        fragment.callback.setLoading(false);

        RoomInfo info = null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(fragment.getContext()).roomInfoMap;
        String roomIdx = OpenChatSettingFragment.getRoomIdx(fragment);
        if (roomIdx != null && roomInfoMap != null) info = (RoomInfo) roomInfoMap.get(roomIdx);
        // A missing room or a failed upload only clears the loading state; on success, putOpenChat
        // sets loading again for the edit.
        if(info == null) return;

        if(success) {
            OpenChatEditRequest request = new OpenChatEditRequest();
            request.openChatProfileImg = imageName;
            request.openChatProfileThumbImg = thumbName;
            fragment.putOpenChat(request);
        }
    }
}

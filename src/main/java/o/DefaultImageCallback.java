/*
 * Applies one of the server's default images as the room's profile image. On a successful reply
 * with a non-empty image list, it picks an entry at random. If the settings fragment's room is
 * still in ChatRoomManager, it sends that entry's background image and thumbnail keys through
 * putOpenChat. ExitCancelListener starts the request that ends here.
 */
package o;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatDefaultImages;
import com.soldeno.lysn.domains.OpenChatDefaultImageItem;

import java.util.AbstractMap;
import java.util.Random;

final class DefaultImageCallback implements IOnRequestListener {

    private OpenChatSettingFragment fragment;
    DefaultImageCallback(OpenChatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, BaseResponse baseResponse) {
        final ResponseGetOpenChatDefaultImages response = (ResponseGetOpenChatDefaultImages) baseResponse;

        if (!success || response == null || response.getImages() == null) {
            return;
        }

        int size = response.getImages().size();
        if (size <= 0) {
            return;
        }

        // With one image the index stays 0; with more, nextInt(size - 1) yields 0 to size - 2, for
        // example 0 to 2 when size is 4.
        int random = 0;
        if (size > 1)
            random = new Random().nextInt(size - 1);

        final OpenChatDefaultImageItem imageItem = response.getImages().get(random);
        final String bgImageKey = imageItem.getBgImageKey();
        final String bgThumbKey = imageItem.getBgThumbKey();

        RoomInfo roomInfo = null;
        AbstractMap roomInfoMap = ChatRoomManager.getInstance(fragment.getContext()).roomInfoMap;
        String roomIdx = OpenChatSettingFragment.getRoomIdx(fragment);
        if (roomIdx != null && roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
        // The cached room is only checked for presence; the edit itself is keyed by the fragment's
        // roomIdx inside putOpenChat.
        if (roomInfo != null) {
            OpenChatEditRequest request = new OpenChatEditRequest();
            request.openChatProfileImg = bgImageKey;
            request.openChatProfileThumbImg = bgThumbKey;
            fragment.putOpenChat(request);
        }
    }
}

/*
 * Handles the server reply to posting the user's anonymous open-chat profile. It clears the
 * settings screen's loading state, then, on success, closes the profile picker through
 * finishSelection. It then looks up the room named in the reply in ChatRoomManager's room map,
 * redraws the settings list and registers the room's hash tags. postAnonymousProfile in
 * OpenChatSettingFragment creates it with the settings fragment that sent the request and the
 * picker to close.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatAnonymousProfile;
import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatInfo;

import java.util.AbstractMap;
import java.util.ArrayList;

final class AnonymousProfileCallback implements IOnRequestListener {

    private OpenChatSettingFragment fragment;
    private OpenChatProfileFragment selectFragment;
    AnonymousProfileCallback(OpenChatSettingFragment fragment, OpenChatProfileFragment selectFragment) {
        this.fragment = fragment;
        this.selectFragment = selectFragment;
    }

    @Override
    public void onResult(boolean success, BaseResponse baseResponse) {
        ResponsePostOpenChatAnonymousProfile response = (ResponsePostOpenChatAnonymousProfile) baseResponse;
        // onDestroy nulls callback, so a reply that arrives after the screen is gone stops here
        // without touching it.
        if(AppUtils.isInvalid(fragment) || fragment.callback == null) return;
        fragment.callback.setLoading(false);

        // On a failure or an empty body the picker stays open; only a successful reply with a body
        // reaches finishSelection.
        if(!success || response == null) return;

        selectFragment.finishSelection();

        RoomInfo roomInfo = null;
        ChatRoomManager roomInfoStore = ChatRoomManager.Holder.INSTANCE;
        // The room is found by the index the reply carries, not by the fragment's own roomIdx.
        String roomId = response.getRoomIdx();
        if (roomId != null) {
            AbstractMap roomInfoMap = roomInfoStore.roomInfoMap;
            if (roomInfoMap != null) roomInfo = (RoomInfo) roomInfoMap.get(roomId);
        }

        response.getErrorCode();

        // If that room is not cached, nothing is redrawn, although the picker has already been
        // closed above.
        if (roomInfo == null) {
            return;
        }

        fragment.updateAdapter();

        OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
        if (openChatInfo != null) {
            ArrayList<HashTagInfo> hashTagList = openChatInfo.getHashTagList();
            if (hashTagList != null) {
                for (HashTagInfo hashTagInfo : hashTagList) {
                    // Each tag goes into the shared manager by name and index, where getHashTagId
                    // looks names up when a new description is parsed into tags.
                    ChatRoomManager.getInstance(fragment.getContext()).addHashTag(hashTagInfo.getName(), hashTagInfo.getIdx());
                }
            }
        }
    }
}

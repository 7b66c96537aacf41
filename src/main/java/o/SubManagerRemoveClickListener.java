/*
 * Removes the profile's user from an open chat room's sub-managers on click. It takes the
 * sub-manager list from the cached RoomInfo, drops the user and posts the remaining list through
 * ChatRepository. The overlay stays shown until SubManagerRemoveResultListener handles the reply.
 */
package o;

import app.ProfileFragment;

import app.ChatRepository;
import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatSubManager;

import java.util.ArrayList;

public final class SubManagerRemoveClickListener implements View.OnClickListener {
    final ProfileFragment owner;

    public SubManagerRemoveClickListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && this.owner.getActivity() != null && this.owner.roomIdx != null && this.owner.userIdx != null) {
            ChatRoomManager roomDataManager = ChatRoomManager.getInstance(this.owner.getActivity());
            RoomInfo roomInfo = null;
            if (this.owner.roomIdx != null) {
                if (roomDataManager.roomInfoMap != null) {
                    roomInfo = roomDataManager.roomInfoMap.get(this.owner.roomIdx);
                }
            }
            if (roomInfo != null) {
                if (roomInfo.getOpenChatInfo() != null) {
                    ArrayList arrayList;
                    ArrayList subManagerList = roomInfo.getOpenChatInfo().getSubManagerList();
                    if (subManagerList != null) {
                        arrayList = subManagerList;
                    } else {
                        // A null list becomes an empty one, so the contains check below fails and
                        // no request is sent.
                        arrayList = new ArrayList();
                    }
                    // If the user is not on the list, the click ends quietly, with no overlay and
                    // no request. ArrayList.remove(Object) drops only the first matching entry:
                    // for example, [a, b] with user a sends [b]. A list left empty is still sent.
                    if (arrayList.contains(this.owner.userIdx)) {
                        arrayList.remove(this.owner.userIdx);
                        this.owner.overlay.setVisibility(View.VISIBLE);
                        RequestPostOpenChatSubManager requestPostOpenChatSubManager = new RequestPostOpenChatSubManager(arrayList);
                        ChatRepository.Companion.getInstance().postOpenChatSubManager(this.owner.roomIdx, requestPostOpenChatSubManager, new SubManagerRemoveResultListener(this));
                    }
                }
            }
        }
    }
}

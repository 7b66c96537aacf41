/*
 * Adds the profile's user as a sub-manager of an open chat room on click, with a cap of three. It
 * reads the room's current sub-manager list from the cached RoomInfo, appends the user and posts
 * the whole list through ChatRepository. The overlay stays shown until SubManagerAddResultListener
 * handles the reply.
 */
package o;

import app.ProfileFragment;

import app.ChatRepository;
import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatSubManager;

import java.util.ArrayList;

public final class SubManagerAddClickListener implements View.OnClickListener {
    final ProfileFragment owner;

    public SubManagerAddClickListener(ProfileFragment fragment) {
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
            // Only open chat rooms go on; for any other room the click does nothing.
            if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                ArrayList arrayList;
                ArrayList subManagerList = roomInfo.getOpenChatInfo().getSubManagerList();
                // For example, a list of size 3 is rejected with a toast before any request is
                // made, while a list of size 2 grows to 3 and is sent. A null list counts as
                // empty.
                if (subManagerList != null && subManagerList.size() >= 3) {
                    AppUtils.showToast(this.owner.getContext(), this.owner.getString(2131756555, Integer.valueOf(3)), Toast.LENGTH_SHORT);
                    return;
                }
                if (subManagerList != null) {
                    arrayList = subManagerList;
                } else {
                    arrayList = new ArrayList();
                }
                arrayList.add(this.owner.userIdx);
                this.owner.overlay.setVisibility(View.VISIBLE);
                // The request is built from the full resulting list: the existing sub-managers
                // plus this user.
                RequestPostOpenChatSubManager requestPostOpenChatSubManager = new RequestPostOpenChatSubManager(arrayList);
                ChatRepository.Companion.getInstance().postOpenChatSubManager(this.owner.roomIdx, requestPostOpenChatSubManager, new SubManagerAddResultListener(this));
            }
        }
    }
}

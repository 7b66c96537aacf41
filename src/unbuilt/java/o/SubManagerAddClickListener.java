package o;

import app.ChatRepository;
import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostOpenChatSubManager;

import java.util.ArrayList;

final class SubManagerAddClickListener implements View.OnClickListener {
    final OpenChatMemberFragment owner;

    SubManagerAddClickListener(OpenChatMemberFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && this.owner.getActivity() != null && this.owner.roomId != null && this.owner.userId != null) {
            ChatRoomManager roomDataManager = ChatRoomManager.getInstance(this.owner.getActivity());
            RoomInfo roomInfo = null;
            if (this.owner.roomId != null) {
                if (roomDataManager.roomInfoMap != null) {
                    roomInfo = (RoomInfo) roomDataManager.roomInfoMap.get(this.owner.roomId);
                }
            }
            if (roomInfo != null && roomInfo.getOpenChatInfo() != null) {
                ArrayList arrayList;
                ArrayList subManagerList = roomInfo.getOpenChatInfo().getSubManagerList();
                // At most 3 sub-managers are allowed. With 3 already in the list, the toast is
                // shown and no request is sent. A missing list counts as empty.
                if (subManagerList != null && subManagerList.size() >= 3) {
                    AppUtils.showToast(this.owner.getContext(), this.owner.getString(2131756555, Integer.valueOf(3)), 0);
                    return;
                }
                if (subManagerList != null) {
                    arrayList = subManagerList;
                } else {
                    arrayList = new ArrayList();
                }
                // The request carries the full new list. For example, [a, b] plus this member
                // sends [a, b, member].
                arrayList.add(this.owner.userId);
                this.owner.progressView.setVisibility(0);
                RequestPostOpenChatSubManager requestPostOpenChatSubManager = new RequestPostOpenChatSubManager(arrayList);
                // If the server rejects the request with code 50005, the result listener shows the
                // same limit message.
                ChatRepository.Companion.getInstance().postOpenChatSubManager(this.owner.roomId, requestPostOpenChatSubManager, new SubManagerAddResultListener(this));
            }
        }
    }
}

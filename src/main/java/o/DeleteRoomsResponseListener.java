/*
 * Handles the reply to a multi-room delete. While the screen is valid, it hides the progress view
 * and toasts any server message. On success it removes the in/out message setting for each id
 * captured when the request was built. It then clears the selection, refreshes the selection
 * views, reloads the rooms and updates the badge from the unread count. Unlike the single-room
 * listener, it shows no error-specific message on failure.
 */
package o;

import android.view.View;
import app.NotificationHelper;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseDeleteChatRooms;
import com.soldeno.lysn.domains.OpenChatInfo;

import java.util.ArrayList;
import java.util.Iterator;

final class DeleteRoomsResponseListener implements IOnRequestListener {
    private DeleteRoomsConfirmListener confirmListener;
    /**
     * The copy of the selection made by DeleteRoomsConfirmListener when the request was built.
     */
    private ArrayList roomIdxs;

    DeleteRoomsResponseListener(DeleteRoomsConfirmListener listener, ArrayList arraylist) {
        confirmListener = listener;
        roomIdxs = arraylist;
    }

    @Override
    public final void onResult(boolean flag, BaseResponse baseresponse) {
        baseresponse = (ResponseDeleteChatRooms)baseresponse;
        if (!AppUtils.isInvalid(confirmListener.clickListener.fragment))
        {
            // The progress view shown before the request is hidden whatever the
            // outcome.
            confirmListener.clickListener.fragment.progressView.setVisibility(View.GONE);
            if (baseresponse != null && baseresponse.getMsg() != null && !baseresponse.getMsg().isEmpty())
            {
                AppUtils.showToast(confirmListener.clickListener.fragment, baseresponse.getMsg());
            }
            if (flag)
            {
                // This loop uses the captured ids, not the live selection, which the next line
                // clears.
                for (Iterator iterator = roomIdxs.iterator(); iterator.hasNext(); OpenChatInfo.removeInOutMessageSetting(confirmListener.clickListener.fragment.getApplication(), (String)iterator.next())) { }
                confirmListener.clickListener.fragment.selectedRoomIdxs.clear();
                confirmListener.clickListener.fragment.updateSelectionViews();
                confirmListener.clickListener.fragment.loadRooms();
                ChatRoomManager roommanager = ChatRoomManager.getInstance(confirmListener.clickListener.fragment);
                ChatRoomEditActivity activity = confirmListener.clickListener.fragment;
                if (activity != null)
                {
                    NotificationHelper.updateBadge(roommanager.getUnreadCount(activity));
                }
            }
        }
    }
}

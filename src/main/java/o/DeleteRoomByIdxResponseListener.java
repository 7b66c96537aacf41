/*
 * Handles the server reply to deleting a single chat room, acting only while the edit screen is
 * still valid. It hides the progress view and shows any server message as a toast. On success it
 * drops the stored in/out message setting for the selected room, clears the selection, refreshes
 * the selection views, reloads the room list and updates the app badge from the unread count. On
 * failure it shows a toast for either of two error codes, or a network error when the device is
 * offline.
 */
package o;

import android.view.View;
import android.widget.Toast;
import app.NotificationHelper;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseDeleteChatRoomsByRoomIdx;
import com.soldeno.lysn.domains.OpenChatInfo;

final class DeleteRoomByIdxResponseListener implements IOnRequestListener {
    private DeleteRoomsConfirmListener confirmListener;

    DeleteRoomByIdxResponseListener(DeleteRoomsConfirmListener listener) {
        confirmListener = listener;
    }

    @Override
    public final void onResult(boolean flag, BaseResponse baseresponse) {
        baseresponse = (ResponseDeleteChatRoomsByRoomIdx)baseresponse;
        // The screen is reached through the confirm listener and its click listener, so the reply
        // acts on the same screen the delete was started from.
        ChatRoomEditActivity activity = confirmListener.clickListener.fragment;
        if (activity != null && !AppUtils.isInvalid(activity))
        {
            // The progress view is hidden on every outcome.
            confirmListener.clickListener.fragment.progressView.setVisibility(View.GONE);
            if (baseresponse != null && baseresponse.getMsg() != null && !baseresponse.getMsg().isEmpty())
            {
                AppUtils.showToast(activity, baseresponse.getMsg());
            }
            if (flag)
            {
                // This listener is only created when exactly one room is selected, so index 0 is
                // the deleted room. It must be read before the clear on the next line empties the
                // list.
                OpenChatInfo.removeInOutMessageSetting(confirmListener.clickListener.fragment.getApplication(), confirmListener.clickListener.fragment.selectedRoomIdxs.get(0));
                confirmListener.clickListener.fragment.selectedRoomIdxs.clear();
                confirmListener.clickListener.fragment.updateSelectionViews();
                confirmListener.clickListener.fragment.loadRooms();
                ChatRoomManager roommanager = ChatRoomManager.getInstance(activity);
                if (activity != null)
                {
                    NotificationHelper.updateBadge(roommanager.getUnreadCount(activity));
                }
            } else
            if (baseresponse != null && baseresponse.getErrorCode() == 5000011)
            {
                // Error codes are only checked when the request failed, and each recognised code
                // has its own string resource.
                AppUtils.showToast(activity, confirmListener.clickListener.fragment.getString(2131755503), Toast.LENGTH_SHORT);
            } else
            if (baseresponse != null && baseresponse.getErrorCode() == 5000009)
            {
                AppUtils.showToast(activity, confirmListener.clickListener.fragment.getString(2131755502), Toast.LENGTH_SHORT);
            } else
            if (!AppUtils.isNetworkConnected(activity))
            {
                // The network error is shown only when neither error code matched and the device
                // reports no connection. Any other failure shows nothing beyond the server message
                // toast.
                AppUtils.showNetworkError(activity);
                return;
            }
        }
    }
}

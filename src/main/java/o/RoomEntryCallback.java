/*
 * Receives room info loaded for OpenChattingActivity and decides where the user goes next.
 * Depending on the room's open chat status, the user is sent to the Moim pager or passed on to
 * ChatRoomManager.checkRoomStatus, with this object as the click listener. A failed load shows the
 * error and closes the screen.
 */
package o;

import common.AppUtils;
import app.MoimPagerActivity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.ErrorCode;

import java.util.ArrayList;

final class RoomEntryCallback implements ChatRoomManager.OnRoomInfoListener, android.view.View.OnClickListener
{
    private OpenChattingActivity activity;

    RoomEntryCallback(OpenChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onRoomInfo(com.soldeno.lysn.RoomInfo roomInfo, boolean success, int errorCode)
    {
        if (OpenChattingActivity.isDestroyedOrFinishing(activity))
            return;
        activity.progressView.setVisibility(View.GONE);
        if ((success) && (roomInfo != null))
        {
            boolean statusOne;
            if ((roomInfo != null) && (roomInfo.isOpenChatRoom()) && (roomInfo.getOpenChatInfo().getStatus() == 1))
                statusOne = true;
            else
                statusOne = false;
            // Example: an open chat room with status 1, or any room with status 2, goes on to
            // checkRoomStatus; status 0 opens MoimPagerActivity for the activity's moimIdx.
            if ((!statusOne) && (roomInfo.getOpenChatInfo().getStatus() != 2))
            {
                ArrayList moimList = new ArrayList();
                moimList.add(activity.moimIdx);
                Intent intent = new Intent(activity, MoimPagerActivity.class);
                // The pager gets a one-element list with the activity's moimIdx, plus a
                // join-finished message under the toast key.
                intent.putExtra("moim_list", moimList);
                intent.putExtra("get_moimInfo_success_show_toast_msg", activity.getString(R.string.toast_join_finish));
                activity.startActivity(intent);
                activity.finish();
                return;
            }

            ChatRoomManager.checkRoomStatus(activity, roomInfo, this);
            return;
        }

        // A success with null room info also lands here, using whatever errorCode came back.
        String errorMessage = ErrorCode.getErrorMessage(activity, errorCode, null);
        AppUtils.showToast(activity, errorMessage, Toast.LENGTH_SHORT);
        activity.finish();
    }

    @Override
    public final void onClick(View view)
    {
        if (!activity.isDestroyed() && !activity.isFinishing())
            activity.finish();
    }
}

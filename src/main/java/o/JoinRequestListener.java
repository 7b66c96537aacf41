/*
 * Handles the reply to the join request sent from the fragment's join button. It ends the loading
 * state and, on failure, shows the error message for the reply's code. On success it opens
 * RoomJoinActivity for the room under request code 12345, and the fragment turns an OK result from
 * that screen into onEnterRoom.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.widget.Toast;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.domains.ErrorCode;

final class JoinRequestListener implements IOnRequestListener<BaseResponse>
{
    private OpenChatInfoFragment fragment;

    JoinRequestListener(OpenChatInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, BaseResponse response)
    {
        if (this.fragment.isInvalidState())
        {
            return;
        }
        OpenChatInfoFragment.Listener listener = this.fragment.listener;
        if (listener == null)
        {
            return;
        }
        listener.onLoadingChanged(false);
        if (success == false)
        {
            // With no response body the code stays -1, and ErrorCode supplies whatever message it
            // has for -1.
            int errorCode = -1;
            if (response != null)
            {
                errorCode = response.getErrorCode();
            }
            AppUtils.showToast(this.fragment.getContext(), ErrorCode.getErrorMessage(this.fragment.getContext(), errorCode, null), Toast.LENGTH_SHORT);
        }
        else
        {
            // This is the value RoomInfoCallback stores after a successful room lookup.
            RoomInfo roomInfo = this.fragment.roomInfo;
            Intent intent = new Intent(this.fragment.getContext(), RoomJoinActivity.class);
            intent.putExtra("roomidx", roomInfo.getRoomIdx());
            this.fragment.startActivityForResult(intent, 12345);
        }
    }
}

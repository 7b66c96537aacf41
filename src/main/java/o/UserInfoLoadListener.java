/*
 * Completes the manager lookup that updateRoomInfo starts when the cached user is missing or has
 * an update time not above 0. On a successful reply to a still-valid fragment, it reads the
 * manager (the first entry of the list) from UserInfoManager. It then reruns updateManagerInfo,
 * passing the room's open chat info if the room is loaded and null otherwise. A failed reply
 * changes nothing.
 */
package o;

import common.AppUtils;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostUsers;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

final class UserInfoLoadListener implements IOnRequestListener
{
    private OpenChatInfoFragment fragment;
    private ArrayList list;

    UserInfoLoadListener(OpenChatInfoFragment fragment, ArrayList list)
    {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onResult(boolean success, BaseResponse res)
    {
        ResponsePostUsers response = (ResponsePostUsers) res;
        if (AppUtils.isInvalid(this.fragment) == false)
        {
            if (success)
            {
                UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx((String) this.list.get(0));
                if (this.fragment.roomInfo != null)
                {
                    this.fragment.updateManagerInfo(userInfo, this.fragment.roomInfo.getOpenChatInfo());
                }
                else
                {
                    this.fragment.updateManagerInfo(userInfo, null);
                }
            }
        }
    }
}

/*
 * Fills in the manager's name once the user request sent by updateManagerInfo returns, while the
 * label shows a fallback string until then. On success, with the fragment still valid, it looks up
 * the stored index in UserInfoManager and sets that user's name on the manager label. A failed
 * reply leaves the fallback.
 */
package o;

import common.AppUtils;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostUsers;
import com.soldeno.lysn.userobject.UserInfoManager;

final class UserNameRequestListener implements IOnRequestListener
{
    private OpenChatInfoFragment fragment;
    private String useridx;

    UserNameRequestListener(OpenChatInfoFragment fragment, String useridx)
    {
        this.fragment = fragment;
        this.useridx = useridx;
    }

    @Override
    public final void onResult(boolean success, BaseResponse res)
    {
        ResponsePostUsers response = (ResponsePostUsers) res;
        if (AppUtils.isInvalid(this.fragment) == false)
        {
            if (success)
            {
                this.fragment.managerNameText.setText(UserInfoManager.inst().getUserInfoWithIdx(this.useridx).getUserName(this.fragment.getContext()));
            }
        }
    }
}

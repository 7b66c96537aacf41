/*
 * Refreshes the activity's list after a users request. The adapter is told its data changed only
 * when AppUtils.isInvalid does not flag the activity and the request succeeded.
 */
package o;

import com.soldeno.lysn.data.model.api.ResponsePostUsers;
import common.AppUtils;

final class OpenChatManagerActivityUsersResponseListener implements com.soldeno.lysn.data.model.api.IOnRequestListener {

	OpenChatManagerActivityUsersResponseListener(OpenChatManagerActivity activity) {
	    this.activity = activity;
	}

	@Override
	public final void onResult(boolean success, com.soldeno.lysn.data.model.api.BaseResponse response) {
		ResponsePostUsers result = (ResponsePostUsers) response;
		if(AppUtils.isInvalid(activity))
        {
            return;
        }
        if(!success)
        {
            return;
        }
        // The adapter may not exist yet, and a null adapter just skips the refresh.
        if(activity.adapter != null)
        {
            activity.adapter.notifyDataSetChanged();
        }
	}

    private OpenChatManagerActivity activity = null;
}

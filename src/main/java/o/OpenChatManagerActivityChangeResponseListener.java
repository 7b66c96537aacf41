/*
 * Handles the reply to the manager-change request. Nothing happens once the activity is closed or
 * destroyed. Otherwise OpenChatManagerActivity.finishRequest is called, and only on success the
 * activity returns RESULT_OK and finishes.
 */
package o;

import android.app.Activity;
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatManager;

final class OpenChatManagerActivityChangeResponseListener implements com.soldeno.lysn.data.model.api.IOnRequestListener {

	OpenChatManagerActivityChangeResponseListener(OpenChatManagerActivity activity) {
	    this.activity = activity;
	}

	@Override
	public final void onResult(boolean success, com.soldeno.lysn.data.model.api.BaseResponse response) {
		ResponsePutOpenChatManager result = (ResponsePutOpenChatManager) response;
		if(activity.closed || activity.isDestroyed())
        {
            return;
        }
        // This runs before the success check, so it happens for failed replies as well.
        OpenChatManagerActivity.finishRequest(activity);
        if(success)
        {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
	}

    private OpenChatManagerActivity activity = null;
}

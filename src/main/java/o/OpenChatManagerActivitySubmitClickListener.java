/*
 * Click handler that starts the activity's manager-change request. It skips clicks that
 * AppUtils.debounce() rejects and any that arrive after the activity is closed.
 */
package o;

import common.AppUtils;

final class OpenChatManagerActivitySubmitClickListener implements android.view.View.OnClickListener {

	OpenChatManagerActivitySubmitClickListener(OpenChatManagerActivity activity) {
	    this.activity = activity;
	}

	@Override
	public final void onClick(android.view.View view) {
		if(!AppUtils.debounce())
        {
            return;
        }
        if(activity.closed)
        {
            return;
        }
        activity.requestManagerChange();
	}

    private OpenChatManagerActivity activity = null;
}

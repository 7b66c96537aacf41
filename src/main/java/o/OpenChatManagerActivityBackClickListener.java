/*
 * Click handler that triggers the activity's back navigation. It ignores the click when
 * AppUtils.debounce() returns false or when the activity is already closed.
 */
package o;

import common.AppUtils;

final class OpenChatManagerActivityBackClickListener implements android.view.View.OnClickListener {

	OpenChatManagerActivityBackClickListener(OpenChatManagerActivity activity) {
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
        activity.onBackPressed();
	}

    private OpenChatManagerActivity activity = null;
}

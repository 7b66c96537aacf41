package o;

import common.AppUtils;

final class OpenChatManagerActivity$4 implements android.view.View.OnClickListener {

	OpenChatManagerActivity$4(OpenChatManagerActivity activity) {
	    this.activity = activity;
	}

	@Override
	public final void onClick(android.view.View view) {
		// Rapid or late clicks are dropped before the back press is forwarded.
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

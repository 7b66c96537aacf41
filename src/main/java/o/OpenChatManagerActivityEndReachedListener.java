/*
 * Forwards the end-reached event from the notifier to the activity's handleEndReached, unless the
 * activity is already closed.
 */
package o;

final class OpenChatManagerActivityEndReachedListener implements EndTargetNotifier.Listener {

	OpenChatManagerActivityEndReachedListener(OpenChatManagerActivity activity) {
	    this.activity = activity;
	}

	@Override
	public final void onEndReached() {
		if(activity.closed)
        {
            return;
        }
        activity.handleEndReached();
	}

    private OpenChatManagerActivity activity = null;
}

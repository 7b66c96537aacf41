/*
 * Handles the result of a join request for OpenChattingActivity: it hides progress, then closes
 * the screen, enters the room, or opens the Moim join flow.
 */
package o;

import android.view.View;

final class OpenChatJoinResultCallback
        implements MoimManager.StringResultListener
{
    private OpenChattingActivity activity;

    OpenChatJoinResultCallback(OpenChattingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success, String action, int errorCode)
    {
        // Ignored once the activity is gone, since the result can arrive after the screen has
        // closed.
        if (OpenChattingActivity.isDestroyedOrFinishing(activity))
            return;
        activity.progressView.setVisibility(View.GONE);
        if ((!success) || (errorCode != 0))
        {
            activity.finish();
            return;
        }

        if (action == null)
        {
            activity.finish();
            return;
        }
        // Only the action "join" enters the room; any other non-null action opens Moim join.
        if ("join".equals(action))
        {
            activity.enterRoom(activity.roomIdx);
            return;
        }
        activity.openMoimJoin();
    }
}

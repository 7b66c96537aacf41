package app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import o.MoimManager;

/**
 * The answer to app.ForwardActivity's invite of the chosen users into the moim (P6): as the
 * activity's own answer for rooms, the progress hides, and on success the invited users become
 * the pending ids and the toast text goes back to the caller (RESULT_OK); a failure closes the
 * screen. finishAfter closes it after a success too.
 */
final class ForwardCheckCallback implements MoimManager.UserIdxListsListener {
    private final ForwardActivity activity;
    private final Context context;
    private final boolean finishAfter;

    ForwardCheckCallback(ForwardActivity activity, Context context, boolean finishAfter) {
        this.activity = activity;
        this.context = context;
        this.finishAfter = finishAfter;
    }

    @Override
    public void onResult(boolean success, List<String> resultList, List<String> extraList, List<String> otherList, int code) {
        if (activity.finished) {
            return;
        }
        activity.progressContainer.setVisibility(8);
        if (!success) {
            activity.finish();
            return;
        }
        if (resultList == null) {
            return;
        }
        activity.setPendingIds(new ArrayList<>(resultList));
        Intent intent = new Intent();
        intent.putExtra("toast_message", context.getString(2131757065));
        activity.setResult(-1, intent);
        if (finishAfter) {
            activity.finish();
        }
    }
}

/*
 * Moim-info result listener that ignores the outcome: it hides the activity's progress view and
 * then finishes the activity.
 */
package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimJoinCloseCallback implements MoimManager.MoimInfoListener {

    private MoimJoinActivity activity;

     MoimJoinCloseCallback(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, int errorCode) {

        // Skipped once the activity is destroyed, so the views of a torn-down activity are never
        // touched.
        if(activity.destroyed)
            return ;

        activity.progressView.setVisibility(View.GONE);
        activity.finish();
    }
}

/*
 * Moim-info result listener that hides the progress view and, on success, asks the current join
 * fragment to refresh through updateViews(true).
 */
package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimJoinFinishCallback implements MoimManager.MoimInfoListener {

    private MoimJoinActivity activity;

     MoimJoinFinishCallback(MoimJoinActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, int errorCode) {

        if(activity.destroyed)
            return ;

        activity.progressView.setVisibility(View.GONE);

        // On failure, or while no join fragment exists, only the spinner is hidden and the
        // activity stays open.
        if(success && activity.joinFragment != null)
            activity.joinFragment.updateViews(true);
    }
}

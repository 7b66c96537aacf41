/*
 * Handles a MoimInfo result for the membership screen. While the activity is alive and not
 * finishing, it hides progress. Only when z is true, i is 0 and a MoimInfo is present does it
 * broadcast ACTION_MOIM_INFO_REFRESH with reload set to false, set RESULT_OK and finish.
 */
package app;

import android.app.Activity;
import common.AppUtils;
import common.IntentExtras;
import android.content.Intent;

import com.soldeno.lysn.moim.domain.MoimInfo;
import o.MoimManager;
import o.MoimInfoCallback;

/**
 * Same handling as MembershipActivityJoinResultListener. On success it broadcasts ACTION_MOIM_CHANGED without
 * reload, sets RESULT_OK and finishes. A failure or a null MoimInfo only hides progress.
 */
final class MembershipActivityMoimInfoListener implements MoimManager.MoimInfoListener {
    private MembershipActivity activity;

    @Override
    public final void onResult(boolean z, MoimInfo moimInfo, int i) {
        // Checking both flags drops results that arrive during or after teardown.
        if (!this.activity.destroyed && !this.activity.isFinishing()) {
            MembershipActivity.hideProgress(this.activity);
            if (z && i == 0) {
                if (moimInfo == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
                intent.putExtra(IntentExtras.EXTRA_RELOAD, false);
                this.activity.sendBroadcast(intent);
                // RESULT_OK is set before finish so that the caller's onActivityResult receives
                // it.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            }
        }
    }

    MembershipActivityMoimInfoListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }
}

/*
 * Receives the result of saving membership info. While the screen is alive, it hides progress and
 * then either shows the error message for the returned code or broadcasts ACTION_MOIM_INFO_REFRESH
 * with reload set to false, sets RESULT_OK and finishes.
 */
package app;

import android.app.Activity;
import android.widget.Toast;
import common.IntentExtras;
import android.content.Intent;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import o.MoimManager;
import common.AppUtils;

final class MembershipActivityInfoResultListener implements MoimManager.MembershipInfoListener {
    private MembershipActivity activity;

    MembershipActivityInfoResultListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onResult(MembershipInfo membershipInfo, int i) {
        // Results that arrive after onDestroy or while finishing are dropped entirely, so no view
        // is touched and no toast appears on a closing screen.
        if (!this.activity.destroyed && !this.activity.isFinishing()) {
            MembershipActivity.hideProgress(this.activity);
            // Unlike the MoimInfo callbacks, a failure here shows the message for code i. A null
            // info with code 0 shows the message for code 0.
            if (membershipInfo == null || i != 0) {
                AppUtils.showToast(this.activity, ErrorCode.getErrorMessage(this.activity, i, null), Toast.LENGTH_SHORT);
                return;
            }
            Intent intent = new Intent();
            intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
            intent.putExtra(IntentExtras.EXTRA_RELOAD, false);
            this.activity.sendBroadcast(intent);
            // The result is set before finish so that the caller receives RESULT_OK.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }
}

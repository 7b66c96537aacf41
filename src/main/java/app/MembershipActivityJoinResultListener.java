package app;

import android.app.Activity;
import common.AppUtils;
import common.IntentExtras;
import android.content.Intent;

import com.soldeno.lysn.moim.domain.MoimInfo;
import o.MoimManager;
import o.MoimInfoCallback;

final class MembershipActivityJoinResultListener implements MoimManager.MoimInfoListener {
    private MembershipActivity activity;

    MembershipActivityJoinResultListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onResult(boolean z, MoimInfo moimInfo, int i) {
        if (!this.activity.destroyed && !this.activity.isFinishing()) {
            MembershipActivity.hideProgress(this.activity);
            // A failure or a null MoimInfo only hides progress. No message is shown and the screen
            // stays open.
            if (z && i == 0) {
                if (moimInfo == null) {
                    return;
                }
                Intent intent = new Intent();
                // Broadcasts with EXTRA_RELOAD false, then sets RESULT_OK before finish so
                // the caller sees success.
                intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
                intent.putExtra(IntentExtras.EXTRA_RELOAD, false);
                this.activity.sendBroadcast(intent);
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
            }
        }
    }
}

/*
 * Handles the answer to a request to exit one moim, but only while the activity is neither
 * destroyed nor finishing. It hides the progress view first. On success (flag set and code 0) it
 * formats a string resource with the moim label, broadcasts a refresh that asks for no reload, and
 * finishes the activity. Otherwise it looks up the error message for the code. The chosen text
 * always ends in a short toast.
 */
package o;

import common.IntentExtras;
import common.AppUtils;
import app.MoimActivity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;

final class ExitMoimResultCallback implements MoimManager.StringResultListener {
    private long moimIdx;
    private MoimActivity activity;

    ExitMoimResultCallback(MoimActivity activity, long j) {
        this.activity = activity;
        this.moimIdx = j;
    }

    @Override
    public final void onResult(boolean z, String str, int i) {
        if (!this.activity.destroyed && !this.activity.isFinishing()) {
            MoimActivity.getProgressView(this.activity).setVisibility(View.GONE);
            if (z && i == 0) {
                // The incoming str is replaced in both branches, so the text sent by the caller is
                // never shown.
                str = String.format(this.activity.getString(2131756216), new Object[]{MoimUtils.getMoimLabel(this.activity, this.moimIdx)});
                Intent intent = new Intent();
                intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
                intent.putExtra(IntentExtras.EXTRA_RELOAD, false);
                this.activity.sendBroadcast(intent);
                this.activity.finish();
            } else {
                str = ErrorCode.getErrorMessage(this.activity, i, null);
            }
            AppUtils.showToast(this.activity, str, Toast.LENGTH_SHORT);
        }
    }
}

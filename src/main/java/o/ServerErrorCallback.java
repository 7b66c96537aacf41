/*
 * Reports the outcome of a moim request about another user. Success shows a formatted string
 * resource containing that user's name, looked up from userIdx; failure shows the message for
 * retCode. Either way the progress view is hidden and ACTION_MOIM_LIST_CHANGED is broadcast.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.userobject.UserInfoManager;

final class ServerErrorCallback implements MoimManager.StringResultListener {
    private CalendarDetailActivity activity;
    private long userIdx;

    ServerErrorCallback(CalendarDetailActivity activity, long userIdx) {
        this.activity = activity;
        this.userIdx = userIdx;
    }

    @Override
    public void onResult(boolean b, String blockingUserNickname, int retCode) {
        // Stops when the activity is destroyed or finishing, before any view is touched.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        activity.progressView.setVisibility(View.GONE);

        String msg;
        if ((b == true) && (retCode == 0)) {
            // userIdx is turned into a String for the lookup, and the name format needs the
            // activity as context.
            msg = String.format(activity.getString(2131756216), UserInfoManager.inst().getUserInfoWithIdx(String.valueOf(userIdx)).getUserName(activity));
        } else {
            msg = ErrorCode.getErrorMessage(activity, retCode, null);
        }
        AppUtils.showToast(activity, msg, Toast.LENGTH_SHORT);

        Intent intent = new Intent(AppUtils.ACTION_MOIM_LIST_CHANGED);
        activity.sendBroadcast(intent);
    }
}

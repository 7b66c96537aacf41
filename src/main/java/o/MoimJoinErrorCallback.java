package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;

final class MoimJoinErrorCallback implements MoimManager.StringResultListener {

    private MoimJoinActivity activity;
    private long moimIdx;

     MoimJoinErrorCallback(MoimJoinActivity activity, long moimIdx) {

        this.activity = activity;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onResult(boolean success, String type, int errorCode) {

        // This also returns while the activity is finishing, so no toast appears for an activity
        // that is already closing.
        if(activity.destroyed || activity.isFinishing())
            return ;

        activity.progressView.setVisibility(View.GONE);

        String errorMessage;
        // On failure, the error-code message is shown and the activity stays open. On success,
        // the moim's label is formatted into the message (exit_moim_result_format) and the activity finishes.
        if(!success || errorCode != 0) {

            errorMessage = ErrorCode.getErrorMessage(activity, errorCode, null);

        } else {

            errorMessage = String.format(activity.getString(2131756216), MoimUtils.getMoimLabel(activity, moimIdx));
            activity.finish();
        }

        AppUtils.showToast(activity, errorMessage, Toast.LENGTH_SHORT);
    }
}

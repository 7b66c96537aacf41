package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.domains.ErrorCode;

final class UnmodifiableErrorCallback implements MoimManager.StringResultListener {

    private MoimJoinActivity unmodifiable;
    private long timeMillis;

     UnmodifiableErrorCallback(MoimJoinActivity unmodifiable, long timeMillis) {

        this.unmodifiable = unmodifiable;
        this.timeMillis = timeMillis;
    }

    @Override
    public void onResult(boolean success, String type, int errorCode) {

        // This also returns while the activity is finishing, so no toast appears for an activity
        // that is already closing.
        if(unmodifiable.destroyed || unmodifiable.isFinishing())
            return ;

        unmodifiable.progressView.setVisibility(View.GONE);

        String errorMessage;
        // On failure, the error-code message is shown and the activity stays open. On success,
        // timeMillis is formatted into the message and the activity finishes.
        if(!success || errorCode != 0) {

            errorMessage = ErrorCode.getErrorMessage(unmodifiable, errorCode, null);

        } else {

            errorMessage = String.format(unmodifiable.getString(2131756216), MoimUtil.formatTime(unmodifiable, timeMillis));
            unmodifiable.finish();
        }

        AppUtils.showToast(unmodifiable, errorMessage, 0);
    }
}

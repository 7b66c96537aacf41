/*
 * Reports the outcome of an album request for the stored id to the AlbumActivity. Unless the
 * activity is destroyed or finishing, it hides the progress view, shows a toast and broadcasts
 * UiUtils.REFRESH_ACTION.
 */
package o;

import app.AlbumActivity;
import common.AppUtils;
import android.content.Intent;

import com.soldeno.lysn.domains.ErrorCode;

final class ResultCallback implements AlbumRequests.ActionListener {
    private long id;
    private AlbumActivity stream;

    ResultCallback(AlbumActivity stream, long id) {
        this.stream = stream;
        this.id = id;
    }

    @Override // o.AlbumRequests.ActionListener
    public final void onResult(boolean success, String message, int errorCode) {
        if (!this.stream.isDestroyed() && !this.stream.isFinishing()) {
            this.stream.progressView.setVisibility(8);
            AlbumActivity albumActivity = this.stream;
            // Only success with error code 0 gets the formatted text with the id's label; success
            // with a nonzero code shows the error-code message instead.
            String errorMessage = success && errorCode == 0 ? String.format(albumActivity.getString(2131756216), LabelHelper.getLabel(albumActivity, this.id)) : ErrorCode.getErrorMessage(this.stream, errorCode, null);
            AppUtils.showToast(this.stream, errorMessage, 0);
            Intent intent = new Intent(UiUtils.REFRESH_ACTION);
            this.stream.sendBroadcast(intent);
        }
    }
}

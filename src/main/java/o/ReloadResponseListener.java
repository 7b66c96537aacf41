/*
 * Handles the response to a file-box reload started from the options dialog. If the activity is
 * still valid, it runs FileBoxActivity.onFileBoxLoaded on success, then hides the progress view
 * either way.
 */
package o;

import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetFileBox;

final class ReloadResponseListener implements IOnRequestListener {
    private ReloadFileBoxCallback callback;

    ReloadResponseListener(ReloadFileBoxCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, BaseResponse response) {
        ResponseGetFileBox responseGetFileBox = (ResponseGetFileBox) response;
        // If AppUtils.isInvalid reports the activity invalid, the response is ignored, and the
        // progress view is left as it is.
        if (!AppUtils.isInvalid(this.callback.clickListener.activity)) {
            if (success) {
                FileBoxActivity.onFileBoxLoaded(this.callback.clickListener.activity);
            }
            // Reached on failure too, so a failed reload still clears the spinner.
            this.callback.clickListener.activity.progressView.setVisibility(View.GONE);
        }
    }
}

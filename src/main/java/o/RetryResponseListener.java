/*
 * Handles a file-box response for a request made through FileBoxRetryClickListener, using the
 * activity in its outer field. If that activity is valid, it runs onFileBoxLoaded on success and
 * hides the progress view either way.
 */
package o;

import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetFileBox;

final class RetryResponseListener implements IOnRequestListener {
    private FileBoxRetryClickListener clickListener;

    RetryResponseListener(FileBoxRetryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onResult(boolean success, BaseResponse response) {
        ResponseGetFileBox responseGetFileBox = (ResponseGetFileBox) response;
        // An activity that AppUtils.isInvalid rejects gets no update at all, so the progress view
        // stays as it is.
        if (!AppUtils.isInvalid(this.clickListener.outer)) {
            if (success) {
                FileBoxActivity.onFileBoxLoaded(this.clickListener.outer);
            }
            this.clickListener.outer.progressView.setVisibility(View.GONE);
        }
    }
}

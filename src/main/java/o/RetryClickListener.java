/*
 * Forwards a retry click from the upload view to its UploadActionListener, read at click time;
 * clicks inside the debounce window or with no listener set do nothing.
 */
package o;

import common.AppUtils;
import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private MoimPostUploadView uploadView;
    RetryClickListener(MoimPostUploadView uploadView) {
        this.uploadView = uploadView;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        MoimPostUploadView.UploadActionListener actionListener = uploadView.uploadActionListener;
        if (actionListener != null) {
            actionListener.onRetry();
        }
    }
}

/*
 * Handles the retry button after a failed file box load. It closes the dialog, shows the
 * activity's progress view, and requests the file box again through a RetryResponseListener built
 * from this listener.
 */
package o;

import android.view.View;

final class FileBoxRetryClickListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    final FileBoxActivity outer;

    FileBoxRetryClickListener(FileBoxActivity outer, MessageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.outer.progressView.setVisibility(View.VISIBLE);
        this.outer.requestFileBox(new RetryResponseListener(this));
    }
}

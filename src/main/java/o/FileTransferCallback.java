/*
 * Download listener attached when a row's tap starts a download. It tells the user the outcome and
 * asks the owner to re-render the row. It does not compare the progress bar's tag, so it acts for
 * its message even if the row has since been rebound.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import util.DialogHelper;
import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

final class FileTransferCallback implements FileDownloadTask.DownloadListener {
    private FileItemView itemView;
    private TalkInfo talkInfo;

    FileTransferCallback(FileItemView itemView, TalkInfo talkInfo) {
        this.itemView = itemView;
        this.talkInfo = talkInfo;
    }

    @Override
    public final void onResult(int error) {
        // Error -2 (expired) shows the expired dialog and -5 (no network) the network error alert.
        // Every error refreshes the row.
        if (error == -2) {
            MessageDialog dialog = new MessageDialog(itemView.getContext());
            dialog.setMessage(itemView.getContext().getString(R.string.file_is_expired_title), null, null);
            dialog.show();
        } else if (error == -5) {
            DialogHelper.show(itemView.getContext(), R.string.network_error, true, null);
        }

        if (itemView.fileViewListener != null)
            itemView.fileViewListener.onUpdate(talkInfo);
    }

    @Override
    public final void onFinished(boolean done) {
        // The toast appears only on a successful finish; the row is refreshed either way.
        if (done) {
            AppUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.message_file_download_finished), Toast.LENGTH_SHORT);
        }

        if (itemView.fileViewListener != null)
            itemView.fileViewListener.onUpdate(talkInfo);
    }

    /**
     * Progress and cancellation are shown by the listener that FileItemView attaches when it binds
     * a running download.
     */
    @Override
    public final void onCancelled() {

    }

    @Override
    public final void onProgress(float percent) {

    }
}

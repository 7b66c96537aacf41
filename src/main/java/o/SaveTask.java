/*
 * Saves an already cached download for saveMode 0. On a background thread it writes the cache file
 * to the Uri from FileDownloader.getUri. On the main thread it then shows the done notification,
 * deletes the cache file, reports the Uri and closes the dialog. A failed save cancels the
 * listener and plays the closing animation.
 */
package o;

import common.FileDownloader;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

final class SaveTask extends AsyncTask {
    private DownloadDialogFragment fragment;

    SaveTask(DownloadDialogFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        File file = ((File[]) objArr)[0];
        // The Uri is requested here, on the worker thread, because DownloadCallback is not used on
        // this path and so no Uri is passed in.
        Uri uri = FileDownloader.getUri(3, this.fragment.fileName);
        // A failed copy, or no uri (writeToUri returns -3), gives null, which is reported as an error.
        return DownloadDialogFragment.writeToUri(file, uri) == -1 ? uri : null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Uri uri = (Uri) obj;
        if (!this.fragment.isDestroyed && this.fragment.getActivity() != null && !this.fragment.isDismissed) {
            if (uri == null) {
                if (this.fragment.listener != null) {
                    this.fragment.listener.onCancel();
                }
                this.fragment.animateOut(true);
                return;
            }
            DownloadDialogFragment.deliverResult(this.fragment, uri);
            // The cache file is found again from the url rather than passed along, and it is
            // deleted only after a successful write.
            FileDownloader.getCachedFile(this.fragment.getActivity(), this.fragment.url).delete();
            if (this.fragment.listener != null) {
                this.fragment.listener.onResult(uri);
            }
            if (!this.fragment.dismissOnComplete) {
                this.fragment.dismissAllowingStateLoss();
            } else {
                this.fragment.animateOut(false);
            }
        }
    }
}

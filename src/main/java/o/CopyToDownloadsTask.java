/*
 * Copies an already cached download into the app's external Downloads directory under the
 * fragment's fileName on a background thread, for saveMode 1. On the main thread it then reports
 * the new file's Uri, or a cancel, to the fragment's listener and closes the dialog.
 */
package o;

import common.FileCopier;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

final class CopyToDownloadsTask extends AsyncTask {
    private DownloadDialogFragment fragment;

    CopyToDownloadsTask(DownloadDialogFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        File source = ((File[]) objArr)[0];
        // The destination is the fragment's fileName inside the app-specific Downloads directory,
        // joined with the platform separator.
        File file = new File(this.fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + this.fragment.fileName);
        // A failed copy gives null, which is reported as an error.
        return FileCopier.copy(source.getPath(), file.getPath()) ? Uri.fromFile(file) : null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Uri uri = (Uri) obj;
        // Rechecked after the copy, since the dialog may have been dismissed or destroyed while
        // the worker ran.
        if (!this.fragment.isDestroyed && this.fragment.getActivity() != null && !this.fragment.isDismissed) {
            if (uri == null) {
                if (this.fragment.listener != null) {
                    this.fragment.listener.onCancel();
                }
                this.fragment.animateOut(true);
                return;
            }
            if (this.fragment.listener != null) {
                this.fragment.listener.onResult(uri);
            }
            // When dismissOnComplete is false the dialog closes at once; when true,
            // animateOut(false) plays the check animation, which dismisses at its end. The cache
            // file is kept after copying.
            if (!this.fragment.dismissOnComplete) {
                this.fragment.dismissAllowingStateLoss();
            } else {
                this.fragment.animateOut(false);
            }
        }
    }
}

package o;

import common.FileDownloader;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

/**
 * Saves an already cached file for saveMode 0. It writes to the getUri target, posts the done
 * notification, deletes the cached copy and reports the uri.
 */
final class SaveTask extends AsyncTask {
    private DownloadDialogFragment fragment;

    SaveTask(DownloadDialogFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        File file = ((File[]) objArr)[0];
        Uri uri = FileDownloader.getUri(3, this.fragment.fileName);
        // The uri is returned as is. If it is null, writeToUri returns -3 and the listener still
        // receives null.
        DownloadDialogFragment.writeToUri(file, uri);
        return uri;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Uri uri = (Uri) obj;
        if (!this.fragment.isDestroyed && this.fragment.getActivity() != null && !this.fragment.isDismissed) {
            DownloadDialogFragment.deliverResult(this.fragment, uri);
            // Removing the cached copy after saving means a repeat request downloads again.
            FileDownloader.remove(this.fragment.getActivity(), this.fragment.fileName);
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

/*
 * Receives FileDownloader events for a download that DownloadDialogFragment starts into the cache
 * file, and turns them into dialog updates. Progress fractions become percentages for the progress
 * bar and, in saveMode 0, for the notification. On success the cached file is saved according to
 * saveMode. Mode 1 copies it into the app's Downloads directory. Mode 0 writes it to the Uri
 * chosen before the download and then deletes the cache file. A failed download ends in
 * animateOut(true), and a failed save is routed through onError.
 */
package o;

import common.FileCopier;
import common.FileDownloader;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;

final class DownloadCallback implements FileDownloader.Listener {
    /**
     * The cache file the downloader writes into. It is the source for the save step and is deleted
     * after a successful mode 0 save.
     */
    private File file;
    final DownloadDialogFragment fragment;
    /**
     * The target Uri, obtained before the download started. It is used for the notification and as
     * the mode 0 write destination.
     */
    final Uri uri;

    DownloadCallback(DownloadDialogFragment fragment2, File file2, Uri uri2) {
        this.fragment = fragment2;
        this.file = file2;
        this.uri = uri2;
    }

    @Override
    public final void onDownloaded(File downloaded) {
        // The download lands in the cache file given at construction; onFinished acts on it.
    }

    @Override
    public final void onError(int i) {
        if (!this.fragment.isDestroyed && !this.fragment.isDismissed) {
            // The code is stored on the fragment before the listener is told, so errorCode holds
            // the latest failure.
            this.fragment.errorCode = i;
            if (this.fragment.listener != null) {
                int i2 = this.fragment.errorCode;
                this.fragment.listener.onCancel();
            }
            // Plays the closing animation, which dismisses the dialog at its end.
            this.fragment.animateOut(true);
        }
    }

    @Override
    public final void onProgress(float progress) {
        if (!this.fragment.isDestroyed) {
            // The downloader reports a fraction, and the cast truncates: 0.375f gives 37.5, which
            // becomes 37.
            int progress2 = (int) (progress * 100.0f);
            this.fragment.setProgress(progress2);
            if (this.fragment.saveMode == 0) {
                // Only mode 0 keeps a notification. updateNotification treats 0 as a reset that
                // creates a fresh notification, and 100 or more as done.
                this.fragment.updateNotification(progress2, this.uri);
            }
        }
    }

    @Override
    public final void onFinished(boolean success) {
        if (!this.fragment.isDestroyed && this.fragment.getActivity() != null) {
            if (!success) {
                if (this.fragment.listener != null) {
                    DownloadDialogFragment.ResultListener resultListener = this.fragment.listener;
                }
                this.fragment.animateOut(true);
                return;
            }
            // saveMode chooses the save path: 1 copies into the Downloads directory and 0 writes
            // to the stored Uri. Any other value saves nothing and leaves the dialog open.
            int i2 = this.fragment.saveMode;
            if (i2 == 1) {
                if (!this.fragment.isDismissed) {
                    // Resolved on the main thread before the task starts, so the worker needs only
                    // this captured directory and the fragment's fileName.
                    final File downloadsDir = this.fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    new AsyncTask<File, Object, Uri>() {
                        @Override
                        protected final Uri doInBackground(File... fileArr) {
                            File source = fileArr[0];
                            File file = new File(downloadsDir + File.separator + DownloadCallback.this.fragment.fileName);
                            // A failed copy gives null, which is reported as an error.
                            return FileCopier.copy(source.getPath(), file.getPath()) ? Uri.fromFile(file) : null;
                        }

                        @Override
                        protected final void onPostExecute(Uri uri) {
                            if (uri == null) {
                                // A copy failure reuses onError with FileDownloader.ERROR_FILE, so
                                // it cancels the listener and plays the closing animation like a
                                // download error.
                                DownloadCallback.this.onError(FileDownloader.ERROR_FILE);
                                return;
                            }
                            // Rechecked after the copy, since the dialog may have been dismissed
                            // or destroyed while the worker ran.
                            if (!DownloadCallback.this.fragment.isDestroyed && DownloadCallback.this.fragment.getActivity() != null && !DownloadCallback.this.fragment.isDismissed) {
                                if (DownloadCallback.this.fragment.listener != null) {
                                    DownloadCallback.this.fragment.listener.onResult(uri);
                                }
                                if (!DownloadCallback.this.fragment.dismissOnComplete) {
                                    DownloadCallback.this.fragment.dismissAllowingStateLoss();
                                } else {
                                    DownloadCallback.this.fragment.animateOut(false);
                                }
                            }
                        }
                    }.execute(this.file);
                    return;
                }
                return;
            }
            int i3 = this.fragment.saveMode;
            if (i3 == 0) {
                new AsyncTask<File, Object, Uri>() {
                    @Override
                    protected final Uri doInBackground(File... fileArr) {
                        File source = fileArr[0];
                        // A failed copy gives null, which is reported as an error.
                        return DownloadDialogFragment.writeToUri(source, DownloadCallback.this.uri) == -1 ? DownloadCallback.this.uri : null;
                    }

                    @Override
                    protected final void onPostExecute(Uri uri) {
                        if (uri == null) {
                            DownloadCallback.this.onError(FileDownloader.ERROR_FILE);
                            return;
                        }
                        if (!DownloadCallback.this.fragment.isDestroyed && DownloadCallback.this.fragment.getActivity() != null && !DownloadCallback.this.fragment.isDismissed) {
                            // Switches the notification to its done state with the saved Uri.
                            DownloadDialogFragment.deliverResult(DownloadCallback.this.fragment, uri);
                            // The cache file is deleted only after the write succeeded. After a
                            // failed save it stays in place, and a later run of the dialog finds
                            // it in onViewCreated and skips the download.
                            DownloadCallback.this.file.delete();
                            if (DownloadCallback.this.fragment.listener != null) {
                                DownloadCallback.this.fragment.listener.onResult(uri);
                            }
                            if (!DownloadCallback.this.fragment.dismissOnComplete) {
                                DownloadCallback.this.fragment.dismissAllowingStateLoss();
                            } else {
                                DownloadCallback.this.fragment.animateOut(false);
                            }
                        }
                    }
                }.execute(this.file);
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}

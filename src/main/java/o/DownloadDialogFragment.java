/*
 * A dialog that downloads the file at url, shows the progress, saves the result and reports it to
 * a ResultListener. onViewCreated posts the start to a main-thread Handler. A file already in the
 * cache skips the network and goes to CopyToDownloadsTask (saveMode 1) or SaveTask (saveMode 0).
 * Otherwise FileDownloader fetches into the cache, and DownloadCallback handles the progress and
 * the save. The isDestroyed and isDismissed flags, set from lifecycle callbacks, are checked by
 * the async callbacks before they touch views. Endings go through animateOut: true plays a closing
 * animation, and false starts the check-icon chain.
 */
package o;

import common.FileDownloader;
import common.AppUtils;
import common.BaseDialogFragment;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class DownloadDialogFragment extends BaseDialogFragment {
    /**
     * Used as the saved file's name, for the Uri from FileDownloader.getUri, and for the
     * notification title and icon.
     */
    public String fileName;
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Created by updateNotification(0, ...), which is called only in saveMode 0. Otherwise it
     * stays null, and each notification call checks for null.
     */
    NotificationHelper notification = null;
    public ResultListener listener;
    /**
     * Last error code stored by DownloadCallback.onError; it starts at -1.
     */
    int errorCode = -1;
    /**
     * 0 writes to the Uri from FileDownloader.getUri and shows a notification; 1 copies into the
     * app's external Downloads directory.
     */
    public int saveMode = 0;
    /**
     * Address to fetch. A null value closes the dialog at once, and the literal "expired" cancels
     * without downloading.
     */
    public String url;
    /**
     * Passed through to FileDownloader.download together with the url.
     */
    public String downloadKey;
    /**
     * Set only when a network download starts; every cancel path null-checks it.
     */
    FileDownloader downloader;
    /**
     * Set in onDestroyView and cleared in onCreateView. Async work checks it before touching
     * views.
     */
    boolean isDestroyed = false;
    /**
     * Set in onDismiss and never reset in this class.
     */
    boolean isDismissed = false;
    /**
     * True plays the check animation before dismissing on success; false dismisses at once.
     */
    public boolean dismissOnComplete = false;

    /**
     * onResult receives the saved file's Uri. onCancel is called on save failures, download
     * errors, an expired url and a missing target Uri.
     */
    public interface ResultListener {
        void onCancel();

        void onResult(Uri uri);
    }

    /**
     * Static bridge that lets SaveTask and DownloadCallback reach the private
     * showDoneNotification.
     */
    static void deliverResult(DownloadDialogFragment downloadDialogFragment, Uri uri) {
        downloadDialogFragment.showDoneNotification(uri);
    }

    public DownloadDialogFragment() {
        setStyle(1, 2131821114);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493265, viewGroup, false);
        View findViewById = inflate.findViewById(2131296371);
        getResources();
        // translucent black
        findViewById.setBackgroundColor(-1291845632);
        // Reset so that a recreated view accepts async results again after onDestroyView set the
        // flag.
        this.isDestroyed = false;
        return inflate;
    }

    @Override
    public void onDestroyView() {
        this.isDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.isDismissed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ProgressBar progressBar = (ProgressBar) getView().findViewById(2131297638);
        this.progressBar = progressBar;
        progressBar.setMax(100);
        this.progressBar.setProgress(0);
        this.progressText = (TextView) getView().findViewById(2131298661);
        setProgress(0);
        getView().findViewById(2131297640).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                if (!isDestroyed && getActivity() != null) {
                    // The notification is cleared even when the dialog is already dismissed,
                    // before the early return below.
                    cancelNotification(DownloadDialogFragment.this);
                    if (isDismissed) {
                        return;
                    }
                    if (downloader != null) {
                        // Stops a running network download. The cached-file save path has no
                        // downloader, so nothing is stopped there.
                        downloader.cancel();
                    }
                    AppUtils.showToast(getActivity(), getString(2131755680), Toast.LENGTH_SHORT);
                    animateOut(true);
                    if (listener != null) {
                        ResultListener resultListener = listener;
                    }
                }
            }
        });
        // Without a url nothing can be fetched, so the dialog closes through the closing
        // animation.
        if (this.url == null) {
            animateOut(true);
        } else {
            // Defers the start to a later main-thread message, so the checks below see the state
            // at that moment rather than during view creation.
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    if (!isDestroyed && !isDismissed && !isDetached()) {
                        if (!isDestroyed && getActivity() != null) {
                            // The "expired" url cancels the listener and then closes through
                            // animateOut(false).
                            if ("expired".equals(url)) {
                                if (listener != null) {
                                    int code = errorCode;
                                    listener.onCancel();
                                }
                                animateOut(false);
                                return;
                            }
                            // The cache path is looked up from the url, so the same url finds a
                            // download kept by an earlier run.
                            File file = FileDownloader.getCachedFile(getActivity(), url);
                            if (file.exists()) {
                                // already downloaded, only save it
                                setProgress(100);
                                int mode = saveMode;
                                // A saveMode other than 0 or 1 leaves the dialog at 100% with
                                // nothing running.
                                if (mode == 1) {
                                    new CopyToDownloadsTask(DownloadDialogFragment.this).execute(new File[]{file});
                                    return;
                                }
                                if (mode == 0) {
                                    new SaveTask(DownloadDialogFragment.this).execute(new File[]{file});
                                    return;
                                }
                            } else {
                                // When offline, the network error is shown, any notification is
                                // cleared and the dialog closes through the closing animation.
                                if (!AppUtils.isNetworkConnected(getActivity())) {
                                    AppUtils.showNetworkError(getActivity());
                                    if (downloader != null) {
                                        downloader.cancel();
                                    }
                                    NotificationHelper downloadNotification = notification;
                                    if (downloadNotification != null) {
                                        downloadNotification.notificationManager.cancel(downloadNotification.notificationId);
                                    }
                                    animateOut(true);
                                    ResultListener resultListener = listener;
                                    return;
                                }
                                if (saveMode == 0) {
                                    // Creates the progress notification before the download
                                    // starts; updateNotification(0, ...) replaces any earlier one.
                                    updateNotification(0, null);
                                }
                                // Requested in both modes. When it is null the download is not
                                // started, the listener is cancelled and the dialog closes through
                                // animateOut(false).
                                Uri uri = FileDownloader.getUri(3, fileName);
                                if (uri == null) {
                                    if (listener != null) {
                                        int code = errorCode;
                                        listener.onCancel();
                                    }
                                    animateOut(false);
                                    return;
                                }
                                downloader = new FileDownloader();
                                // The download runs on the thread pool, into the cache file.
                                downloader.download(getActivity(), url, downloadKey, file.getPath(),
                                        new DownloadCallback(DownloadDialogFragment.this, file, uri));
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Ends the dialog's visual flow, and does nothing once the view is destroyed, the activity is
     * gone, the dialog is dismissed or there is no view. true resets the bar and plays a closing
     * animation on the frame that dismisses at its end. false starts the
     * CheckIconAnimationListener chain on the status icon, which also ends in a dismiss.
     */
    final void animateOut(boolean z) {
        if (!this.isDestroyed && getActivity() != null && !this.isDismissed && getView() != null) {
            // Removes the cancel button's handler, so a tap during the animation cannot start a
            // second cancel.
            getView().findViewById(2131297640).setOnClickListener((View.OnClickListener) null);
            ImageView imageView = (ImageView) getView().findViewById(2131299025);
            if (z) {
                this.progressBar.setMax(100);
                this.progressBar.setProgress(0);
                Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), 2130772000);
                if (getView() != null) {
                    View frame = getView().findViewById(2131297639);
                    loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public final void onAnimationEnd(Animation animation) {
                            // Rechecked at the animation's end, because the dialog may have been
                            // dismissed while it ran.
                            if (!isDestroyed && !isDismissed) {
                                dismissAllowingStateLoss();
                            }
                        }

                        @Override
                        public final void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public final void onAnimationStart(Animation animation) {
                        }
                    });
                    frame.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            Animation loadAnimation2 = AnimationUtils.loadAnimation(getActivity(), 2130772002);
            loadAnimation2.setAnimationListener(new CheckIconAnimationListener(this, imageView));
            imageView.startAnimation(loadAnimation2);
        }
    }

    /**
     * Updates both the bar and the percentage text; 42 shows as "42%". Ignored after the view is
     * destroyed or the dialog is dismissed.
     */
    final void setProgress(int i2) {
        if (!this.isDestroyed && !this.isDismissed) {
            this.progressBar.setIndeterminate(false);
            this.progressBar.setMax(100);
            this.progressBar.setProgress(i2);
            this.progressText.setText(String.format("%d%%", new Object[]{Integer.valueOf(i2)}));
        }
    }

    /**
     * 0 replaces the notification with a fresh one, 1 to 99 updates its bar, and 100 or more
     * switches to the done notification with the uri. For example, 37 calls setProgress(100, 37,
     * false) and re-posts the notification.
     */
    final void updateNotification(int i2, Uri uri) {
        if (!this.isDestroyed && !this.isDismissed && getActivity() != null) {
            if (i2 >= 100) {
                showDoneNotification(uri);
            } else if (i2 != 0) {
                NotificationHelper downloadNotification = this.notification;
                if (downloadNotification != null) {
                    downloadNotification.notificationBuilder.setProgress(100, i2, false);
                    downloadNotification.notificationManager.notify(downloadNotification.notificationId, downloadNotification.notificationBuilder.build());
                }
            } else {
                NotificationHelper downloadNotification2 = this.notification;
                if (downloadNotification2 != null) {
                    downloadNotification2.notificationManager.cancel(downloadNotification2.notificationId);
                }
                String string = getString(2131755677);
                this.notification = new NotificationHelper(getActivity());
                this.notification.showDownloadNotification(this.fileName, string);
            }
        }
    }

    /**
     * Does nothing when no notification was created, so saveMode 1 never shows a done
     * notification.
     */
    private void showDoneNotification(Uri uri) {
        if (this.notification != null) {
            String string = getString(2131755676);
            FileInfoManager.getInstance();
            int id = FileInfoManager.getNotificationIcon(this.fileName);
            this.notification.showFileNotification(id, string, uri);
        }
    }

    /**
     * Returns the FileUtils.copyToUri result, or -3 when there is no Uri; callers treat only -1 as
     * success.
     */
    static int writeToUri(File file, Uri uri) {
        if (uri != null) {
            return FileUtils.copyToUri(file.getAbsolutePath(), uri);
        }
        return -3;
    }

    /**
     * Static so the cancel click handler can clear the notification; it does nothing when no
     * notification was created.
     */
    static void cancelNotification(DownloadDialogFragment downloadDialogFragment) {
        NotificationHelper downloadNotification = downloadDialogFragment.notification;
        if (downloadNotification != null) {
            downloadNotification.notificationManager.cancel(downloadNotification.notificationId);
        }
    }
}

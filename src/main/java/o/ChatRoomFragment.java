/*
 * Runs a download dialog for emoticon packages and also holds static helpers that fetch single
 * emoticon files. The dialog works in one of two modes: a single packageId, or a queue of ids
 * taken one at a time by startDownload. In both modes it asks StoreApiClient for package info with
 * a StoreResultListener bound to this fragment. PackageDownloadTask reports progress and results
 * back through updateProgress, showRetry, startDownload and the DownloadCallback, and the
 * cancelled, detached and downloadTask fields it shares with this class decide whether those
 * results still touch the UI. The static download method keeps two maps, one from id to task and
 * one from task to listeners, so repeated requests for one file share a single transfer.
 */
package o;

import app.AnimatedImageLoader;
import common.BaseDialogFragment;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ChatRoomFragment extends BaseDialogFragment {
    /**
     * Set in single-package mode; null means the queue in pendingPackageIds is used instead. It is
     * the only state saved across recreation.
     */
    String packageId;
    /**
     * When true, onViewCreated first refreshes the list of available packages; in single mode it
     * downloads only if packageId is still offered there, and it dismisses if the refresh fails.
     */
    boolean checkBeforeDownload = false;
    DialogInterface.OnDismissListener dismissListener;
    TextView messageView;
    private ProgressBar progressBar;
    /**
     * Read by PackageDownloadTask.onPostExecute: the callback is used only while this is non-null
     * and not cancelled, and the task resets it to null after a handled result.
     */
    AsyncTask<String, Integer, String> downloadTask = null;
    /**
     * Written from PackageDownloadTask's background thread with the reported content length, which
     * may be -1; updateProgress shows a size only when it is positive.
     */
    long totalBytes = 0;
    /**
     * Size of the queue at construction, used as the denominator of the "n / total" progress text.
     */
    private int totalCount;
    /**
     * Queue for multi-package mode; startDownload removes ids from the front.
     */
    ArrayList<String> pendingPackageIds;
    /**
     * Id of the queued package currently downloading, kept so cancellation can clear its
     * downloading flag.
     */
    private String secondaryPackageId;
    DownloadCallback callback;
    /**
     * When true, the dialog closes itself once PackageDownloadTask finds no more queued packages.
     */
    public boolean dismissOnFailure = false;
    /**
     * True between onDetach and onAttach; updateProgress and the task's completion skip UI work
     * while it is set, since the activity and views may be gone.
     */
    boolean detached = false;
    /**
     * Set by cancelDownload and never cleared in this class; startDownload and PackageDownloadTask
     * check it to stop.
     */
    boolean cancelled = false;
    boolean dismissed = false;
    
    public ChatRoomFragment(){
        super();
        // This constructor leaves packageId, the queue and the callback null; onCreateView
        // restores packageId from saved state, but the callback is not restored.
        setStyle(1, R.style.AppCompatAlertDialogStyleEmoticonDownload);
    }

    public ChatRoomFragment(String packageId, DownloadCallback callback) {
        this.setStyle(1, R.style.AppCompatAlertDialogStyleEmoticonDownload);
        this.packageId = packageId;
        this.callback = callback;
    }

    public ChatRoomFragment(String[] packageIds, DownloadCallback callback) {
        this.setStyle(1, R.style.AppCompatAlertDialogStyleEmoticonDownload);
        pendingPackageIds = new ArrayList<>();
        Collections.addAll(pendingPackageIds, packageIds);
        // Fixed here, so the progress text keeps counting against the original size while the
        // queue shrinks.
        totalCount = pendingPackageIds.size();
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Restores the single id saved in onSaveInstanceState; the queue is not saved, so a
        // recreated dialog has no pending ids.
        if (savedInstanceState != null) {
            packageId = savedInstanceState.getString("packageId");
        }

        // A package already in the loader's cache needs no download: onReady is posted to the
        // handler so it runs after this method has returned, and an empty placeholder view
        // replaces the layout.
        if (packageId != null && AnimatedImageLoader.getInstance().getCachedPackageIds().contains(packageId)) {
            new Handler().post(() -> {
                if (callback != null) {
                    callback.onReady(ChatRoomFragment.this);
                }
            });
            return new View(getActivity());
        }

        return inflater.inflate(R.layout.layout_chatroom, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle){
        super.onViewCreated(view, bundle);
        // Without an activity nothing can proceed, so the download is reported as canceled and the
        // dialog dismissed.
        if(getActivity() == null){
            cancelDownload();
            return;
        }
        // Same cache check as onCreateView; the placeholder view has none of the widgets looked up
        // below.
        if (packageId != null && AnimatedImageLoader.getInstance().getCachedPackageIds().contains(packageId)) {
            return;
        }
        // messageView and progressBar must be bound before any download starts, because
        // updateProgress and showRetry use them without null checks.
        messageView = getView().findViewById(R.id.textView_message);
        messageView.setText(getString(R.string.message_wait_downloading));
        progressBar = getView().findViewById(R.id.downloadProgressBar);
        // Until the task finishes, this view acts as the cancel button; showRetry and the task's
        // completion rebind it to close the dialog.
        getView().findViewById(R.id.chatNoticeText).setOnClickListener(v -> cancelDownload());
        if (checkBeforeDownload) {
            AnimatedImageLoader loader = AnimatedImageLoader.getInstance();
            EventNotifier.ResultListener listener = new EventNotifier.ResultListener() {
                @Override
                public void onFailure() {
                    dismiss();
                }

                @Override
                public final void onSuccess() {
                    // The list request can finish after the fragment left its activity; nothing is
                    // started then.
                    if (detached) {
                        return;
                    }
                    // The refreshed list no longer offers this package, so the dialog closes
                    // without downloading. In queue mode packageId is null and this check is
                    // skipped.
                    if (packageId != null && AnimatedImageLoader.getInstance().getAvailablePackage(packageId) == null) {
                        dismiss();
                        return;
                    }
                    startDownload();
                }
            };
            StoreApiClient.getInstance().getAvailablePackages(new StickerListUpdateListener(loader, listener));
        } else {
            startDownload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle){
        bundle.putString("packageId", packageId);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        detached = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        detached = false;
    }

    /**
     * Reports "canceled" through onError first, interrupts a running task, clears the loader's
     * downloading flag for both the single id and the current queued id, then sets cancelled so a
     * later startDownload or the running PackageDownloadTask stops as well.
     */
    private void cancelDownload() {
        if (callback != null) {
            callback.onError("canceled");
        }
        if (downloadTask != null && !downloadTask.isCancelled()) {
            downloadTask.cancel(true);
        }
        if (packageId != null) {
            AnimatedImageLoader.getInstance().setDownloading(getActivity(), packageId, false);
        }
        if (secondaryPackageId != null) {
            AnimatedImageLoader.getInstance().setDownloading(getActivity(), secondaryPackageId, false);
        }
        cancelled = true;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Marks the dialog closed and forwards the dismissal to an optional outside listener.
        dismissed = true;
        if(dismissListener!=null)
            dismissListener.onDismiss(dialog);
    }

    /**
     * Reports to the host: onReady when the package is already cached, onSuccess with each
     * finished package id, onError with "canceled" or the task's error text.
     */
    public interface DownloadCallback {
        void onReady(ChatRoomFragment dialog);
        void onSuccess(String packageId);
        void onError(String message);
    }

    /**
     * Called on the UI thread by PackageDownloadTask with a whole percent, and with 100 once a
     * package has finished.
     */
    final void updateProgress(int progress) {
        if (detached) {
            return;
        }
        if (totalBytes > 0) {
            if(packageId != null) {
                messageView.setText(String.format(getString(R.string.message_downloading_size_one), FileInfoManager.formatFileSize(totalBytes)));
            }
            else{
                // Example: three ids queued; after startDownload removes the first the size is 2,
                // so currentIndex is 3 - 2 = 1 and the text starts with "1 / 3 ".
                int currentIndex = totalCount - pendingPackageIds.size();
                String msg = currentIndex + " / " + totalCount + " ";
                messageView.setText(msg + String.format(getString(R.string.message_downloading_time), FileInfoManager.formatFileSize(totalBytes)));
            }
        }
        if (progress < 100) {
            progressBar.setIndeterminate(false);
            progressBar.setMax(100);
            progressBar.setProgress(progress);
        } else {
            // At 100 the bar hides only in single mode or when the queue is empty, so it stays
            // visible between queued packages.
            if (packageId != null || pendingPackageIds.size() <= 0) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the dialog into its failure state: hides the bar, shows the failure text and rebinds
     * the button from cancel to close. Does nothing once the view is gone.
     */
    final void showRetry() {
        if(getView() == null) return;
        progressBar.setVisibility(View.GONE);
        messageView.setText(getString(R.string.message_download_fail));
        TextView button = getView().findViewById(R.id.chatNoticeText);
        button.setText(getString(R.string.common_close));
        button.setOnClickListener(v -> dismiss());
    }

    /**
     * Starts the next package: this.packageId in single mode, otherwise the head of the queue. If
     * cancelDownload already ran, it only clears the downloading flags and returns.
     */
    final void startDownload() {
        if (cancelled) {
            if (packageId != null) {
                AnimatedImageLoader.getInstance().setDownloading(getActivity(), packageId, false);
            }
            if (secondaryPackageId != null) {
                AnimatedImageLoader.getInstance().setDownloading(getActivity(), secondaryPackageId, false);
            }
            return;
        }
        // Cleared first so it names only the package taken in this call.
        secondaryPackageId = null;
        String packageId = this.packageId;
        if (packageId == null) {
            if (pendingPackageIds != null && pendingPackageIds.size() > 0) {
                packageId = pendingPackageIds.remove(0);
                secondaryPackageId = packageId;
            }
        }
        // The package info request carries a StoreResultListener bound to this fragment.
        StoreApiClient.getInstance().getPackageInfo(packageId, new StoreResultListener(this));
    }

    /**
     * True from the moment download registers a task for the id until that task's onPostExecute
     * removes it.
     */
    public static boolean isDownloading(String packageId) {
        if (downloadTasks.containsKey(packageId)) {
            return true;
        }
        return false;
    }

    /**
     * Downloads one emoticon file into the Emoticon folder through a temporary .$$$ file. A
     * request for an id already in flight starts no second transfer; its listener joins that
     * task's list instead.
     */
    public static void download(Context context, PackageItemInfo packageItemInfo, final DownloadListener listener) {
        if (downloadTasks.containsKey(packageItemInfo.getItemId())) {
            AsyncTask task = downloadTasks.get(packageItemInfo.getItemId());
            if(downloadListeners.containsKey(task)){
                downloadListeners.get(task).add(listener);
                return;
            }
            else{
                // A task entry without a listener list is stale, so it is dropped and a new
                // download starts.
                downloadTasks.remove(packageItemInfo.getItemId());
            }
        }
        File file = new File(emoticonPath(context, packageItemInfo.getItemFileName()));
        // An empty file at the final path is renamed aside with a .delete suffix, and deleted if
        // the rename left it in place.
        if (file.exists() && file.length() == 0) {
            file.renameTo(new File(file.getAbsolutePath() + ".delete"));
            file.delete();
        }

        AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... params) {
                InputStream input = null;
                OutputStream output = null;
                HttpURLConnection connection = null;
                boolean complete = false;
                try {
                    URL url = new URL(params[0]);
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();

                    // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + connection.getResponseCode()
                                + " " + connection.getResponseMessage();
                    }

                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    long fileLength = connection.getContentLength();
                    // Unlike downloadDefault, an unknown or zero length counts as failure here,
                    // and the non-null result makes onPostExecute call onFailure.
                    if (fileLength <= 0) {
                        return "error";
                    }

                    // download the file
                    input = connection.getInputStream();
                    output = new FileOutputStream(downloadingPath(context, packageItemInfo.getItemFileName()));

                    byte data[] = new byte[4096];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // allow canceling
                        if (isCancelled()) {
                            try {
                                output.close();
                                input.close();
                            } catch (IOException ignored) {
                            }
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        if (fileLength > 0) {// only if total length is known
                            // Example: 2048 of 8192 bytes gives 2048 * 100 / 8192 = 25. The
                            // product is computed in long, so large files do not overflow before
                            // the division.
                            publishProgress((int) (total * 100 / fileLength));
                        }
                        output.write(data, 0, count);
                    }
                    complete = true;
                } catch (Exception e) {
                    return e.toString();
                } finally {
                    try {
                        if (output != null)
                            output.close();
                        if (input != null)
                            input.close();
                    } catch (IOException ignored) {
                    }

                    if (connection != null)
                        connection.disconnect();

                    // move a finished temp download to its final name; an error or cancel drops it
                    File file = new File(downloadingPath(context, packageItemInfo.getItemFileName()));
                    if (file.exists()) {
                        if (complete)
                            file.renameTo(new File(emoticonPath(context, packageItemInfo.getItemFileName())));
                        file.delete();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the UI thread; a null result means success and any string is an error
                // message. Every listener that joined this task is told, unless the task was
                // cancelled.
                ArrayList<DownloadListener> myListeners = downloadListeners.get(this);
                if(!isCancelled() && myListeners!=null) {
                    if(result == null)
                        for(DownloadListener l : myListeners)
                            l.onSuccess();
                    else
                        for(DownloadListener l : myListeners)
                            l.onFailure();
                }
                // Both maps drop this transfer, so a later request for the id starts a fresh
                // download.
                downloadListeners.remove(this);
                downloadTasks.remove(packageItemInfo.getItemId());
            }
        };
        // THREAD_POOL_EXECUTOR lets several downloads run in parallel instead of one after
        // another. The listener list is keyed by the task object itself, which onPostExecute looks
        // up through this.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, packageItemInfo.getDownloadUrl());
        downloadTasks.put(packageItemInfo.getItemId(), task);
        ArrayList<DownloadListener> listeners = new ArrayList<>();
        listeners.add(listener);
        downloadListeners.put(task, listeners);
    }

    /**
     * Builds the final path in the Emoticon folder under StorageUtil's root, creating the folder
     * as a side effect.
     */
    private static String emoticonPath(Context context, String fileName) {
        File extStorage = new File(StorageUtil.getRootPath(context), "Emoticon");
        if (!extStorage.exists()) {
            extStorage.mkdirs();
        }
        return extStorage.getAbsolutePath() + "/" + fileName;
    }
    /**
     * Keyed by item id; an entry exists while a transfer for that id is pending.
     */
    static HashMap<String, AsyncTask<String, Integer, String>> downloadTasks = new HashMap<>();
    /**
     * Keyed by task instance; holds every listener waiting on that transfer.
     */
    static HashMap<AsyncTask<String, Integer, String>, ArrayList<DownloadListener>> downloadListeners = new HashMap<>();
    /**
     * Downloads a default emoticon straight to its final name in Emoticon_default, with packageId
     * as the file name. In-flight requests are not shared, and a missing content length is
     * accepted; progress is computed only when the length is known.
     */
    public static void downloadDefault(Context context, final String packageId, String downloadUrl, final DownloadListener listener) {
        AsyncTask<String, Integer, String> task = new AsyncTask<String, Integer, String>() {
            @Override
            protected String doInBackground(String... params) {
                InputStream input = null;
                OutputStream output = null;
                HttpURLConnection connection = null;
                boolean complete = false;
                try {
                    URL url = new URL(params[0]);
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();

                    // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return "Server returned HTTP " + connection.getResponseCode()
                                + " " + connection.getResponseMessage();
                    }

                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    long fileLength = connection.getContentLength();

                    // download the file
                    input = connection.getInputStream();
                    output = new FileOutputStream(defaultEmoticonPath(context, packageId));

                    byte data[] = new byte[4096];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // allow canceling
                        if (isCancelled()) {
                            try {
                                output.close();
                                input.close();
                            } catch (IOException ignored) {
                            }
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        if (fileLength > 0) // only if total length is known
                            publishProgress((int) (total * 100 / fileLength));
                        output.write(data, 0, count);
                    }
                    complete = true;
                } catch (Exception e) {
                    return e.toString();
                } finally {
                    try {
                        if (output != null)
                            output.close();
                        if (input != null)
                            input.close();
                    } catch (IOException ignored) {
                    }

                    if (connection != null)
                        connection.disconnect();

                    // a download cut off by an error or cancel leaves no part file at the final path
                    if (output != null && !complete)
                        new File(defaultEmoticonPath(context, packageId)).delete();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Only the single listener passed in is told; a cancelled task reports nothing.
                if(!isCancelled() && listener!=null) {
                    if(result == null)
                        listener.onSuccess();
                    else
                        listener.onFailure();
                }
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downloadUrl);
    }

    static String defaultEmoticonPath(Context context, String fileName) {
        File extStorage = new File(StorageUtil.getRootPath(context), "Emoticon_default");
        if (!extStorage.exists()) {
            extStorage.mkdirs();
        }
        return extStorage.getAbsolutePath() + "/" + fileName;
    }

    /**
     * One fixed zip name in the Emoticon folder; PackageDownloadTask writes each package archive
     * here, unpacks it and deletes it.
     */
    static String tempZipPath(Context context) {
        File extStorage = new File(StorageUtil.getRootPath(context), "Emoticon");
        if (!extStorage.exists()) {
            extStorage.mkdirs();
        }
        return extStorage.getAbsolutePath() + "/" + "emo_temp.zip";
    }

    /**
     * The .$$$ suffix marks a file still being written; download renames it to the emoticonPath
     * name only when complete.
     */
    static String downloadingPath(Context context, String fileName) {
        File extStorage = new File(StorageUtil.getRootPath(context), "Emoticon");
        if (!extStorage.exists()) {
            extStorage.mkdirs();
        }
        return extStorage.getAbsolutePath() + "/" + fileName + ".$$$";
    }

    public interface DownloadListener{
        void onSuccess();
        void onFailure();
    }
}

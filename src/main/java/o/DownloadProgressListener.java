/*
 * Bridges a FileDownloadTask's callbacks to the DownloadState that owns the download. Each
 * callback reads that state's file info, context and listener list, plus the notification map
 * shared in the FileInfoManager singleton and keyed by file id. On finish it stores the saved
 * file's Uri under the state's key, records the local path, turns the progress notification into a
 * completion notification and then forwards the event. Progress updates the notification bar
 * before forwarding, while a result is forwarded first and the notification cancelled afterwards.
 */
package o;

import common.FileDownloader;
import android.content.Context;
import android.net.Uri;

import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Relays one download task's events to its DownloadState. It records the saved file, updates
 * the download notification and fans each event out to the registered listeners.
 */
final class DownloadProgressListener implements FileDownloadTask.DownloadListener {
    private DownloadState downloadListener;
    private String key;

    DownloadProgressListener(DownloadState listener, String s) {
        this.downloadListener = listener;
        this.key = s;
    }

    /**
     * The local path is saved and the notification handled whether or not the download succeeded;
     * only the Uri store and the saved-file notice depend on success.
     */
    @Override
    public final void onFinished(boolean success) {
        if (success) {
            String fileName = this.downloadListener.fileInfo.getFileName();
            Uri uri = FileDownloader.getUri(3, fileName);
            DownloadedFileStore.put(this.key, uri);
            FileDownloader.notifyFileSaved(this.downloadListener.context, fileName);
        }
        DownloadState listener = this.downloadListener;
        FileInfoManager finishedManager = FileInfoManager.getInstance();
        FileInfo finishedFile = listener.fileInfo;
        finishedManager.saveLocalPath(listener.context, finishedFile, finishedFile.getLocalPath());
        FileInfoManager manager = FileInfoManager.getInstance();
        Context context = listener.context;
        FileInfo fileInfo = listener.fileInfo;
        if (fileInfo != null) {
            // The map is created lazily, so a null map just means no download has registered a
            // notification yet.
            if (manager.downloadNotifications == null) {
                manager.downloadNotifications = new HashMap<>();
            }
            String fileId = fileInfo.getFileId();
            NotificationHelper notification = manager.downloadNotifications.get(fileId);
            if (notification != null) {
                String text = context.getString(2131755676);
                String fileName = fileInfo.getFileName();
                notification.showFileNotification(FileInfoManager.getNotificationIcon(fileName), text,
                        Uri.parse(FileInfoManager.getInstance().getLocalPathById(context, fileId)));
                // Removing the entry keeps any later progress call from overwriting the completion
                // notification.
                manager.downloadNotifications.remove(fileId);
            }
        }
        ArrayList<FileDownloadTask.DownloadListener> arrayList = listener.listeners;
        if (arrayList != null) {
            for (FileDownloadTask.DownloadListener item : arrayList) {
                item.onFinished(success);
            }
        }
    }

    @Override
    public final void onProgress(float f) {
        // The task reports a fraction, so 0.42 becomes 42; the cast truncates, so 0.999 becomes
        // 99.
        this.downloadListener.progress = (int) (f * 100.0f);
        // Updates stop once the task is cancelled or progress reaches 100, leaving the final state
        // to onFinished.
        if (this.downloadListener.fileInfo != null && !this.downloadListener.task.isCancelled() && this.downloadListener.progress < 100) {
            FileInfoManager manager = FileInfoManager.getInstance();
            FileInfo fileInfo = this.downloadListener.fileInfo;
            int progress = this.downloadListener.progress;
            if (fileInfo != null) {
                if (manager.downloadNotifications == null) {
                    manager.downloadNotifications = new HashMap<>();
                }
                String fileId = fileInfo.getFileId();
                NotificationHelper notification = manager.downloadNotifications.get(fileId);
                if (notification != null) {
                    notification.notificationBuilder.setProgress(100, progress, false);
                    notification.notificationManager.notify(notification.notificationId,
                            notification.notificationBuilder.build());
                }
            }
            int i = this.downloadListener.progress;
            ArrayList<FileDownloadTask.DownloadListener> arrayList = this.downloadListener.listeners;
            if (arrayList != null) {
                for (FileDownloadTask.DownloadListener item : arrayList) {
                    // Listeners receive the percentage as a float, such as 42.0, not the raw
                    // fraction.
                    item.onProgress((float) i);
                }
            }
        }
    }

    @Override
    public final void onResult(int i) {
        ArrayList<FileDownloadTask.DownloadListener> arrayList = this.downloadListener.listeners;
        if (arrayList != null) {
            for (FileDownloadTask.DownloadListener item : arrayList) {
                item.onResult(i);
            }
        }
        FileInfoManager.getInstance().cancelDownloadNotification(this.downloadListener.fileInfo);
    }

    /**
     * Listeners hear of a cancel from DownloadState.cancel, not from here.
     */
    @Override
    public final void onCancelled() {
    }
}

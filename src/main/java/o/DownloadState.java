/*
 * Keeps the state of one file download: its file info, context, running task, last progress
 * percentage and the listeners that DownloadProgressListener forwards events to.
 */
package o;

import android.content.Context;

import com.soldeno.lysn.file.FileInfo;

import java.util.ArrayList;

public final class DownloadState {
    public int progress;
    private String tag = "FileBoxDownloader";
    public FileInfo fileInfo = null;
    public FileDownloadTask task = null;
    Context context = null;
    private int status = 0;
    ArrayList<FileDownloadTask.DownloadListener> listeners = null;
    String key;

    DownloadState(Context context, FileInfo fileInfo, String key, FileDownloadTask.DownloadListener listener) {
        this.fileInfo = fileInfo;
        this.context = context;
        this.key = key;
        addListener(listener);
    }

    /**
     * A null listener is ignored; the list is created on the first add, and the same listener may
     * be added twice and then receives each event twice.
     */
    public final void addListener(FileDownloadTask.DownloadListener listener) {
        if (listener != null) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            listeners.add(listener);
        }
    }

    /**
     * The task may still be null before it is assigned; listeners are told of the cancel even
     * then, and the file's notification is removed.
     */
    public final void cancel() {
        FileDownloadTask downloadTask = task;
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        ArrayList<FileDownloadTask.DownloadListener> arrayList = this.listeners;
        if (arrayList != null) {
            for (FileDownloadTask.DownloadListener item : arrayList) {
                item.onCancelled();
            }
        }
        FileInfoManager.getInstance().cancelDownloadNotification(fileInfo);
    }
}

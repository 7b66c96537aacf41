/*
 * Fills the fragment's media queue off the main thread and reports whether anything is queued.
 * doInBackground prepares a copy of each file item, checks its state and queues every one not
 * expired; onPostExecute hides the loading view and calls the listener with true, or shows a toast
 * and calls it with false.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

final class PrepareItemsTask extends AsyncTask {
    private Context                                     context;
    private ChatRoomBackgroundFragment                  fragment;
    private AppUtils.ResultListener                      callback;

    @Override
    protected final Object doInBackground(Object[] args) {
        boolean z = true;
        int i = 0;
        // Only the first argument is read. A null list returns false at once; an empty list also
        // returns false unless the queue already held items.
        ArrayList<FileListItem> mediaInfos = ((ArrayList[]) args)[0];
        if (mediaInfos == null) {
            return Boolean.valueOf(false);
        }
        while (i < mediaInfos.size()) {
            FileListItem mediaInfo = mediaInfos.get(i);
            // Preparation and queueing act on a new FileListItem built from the list entry, not on
            // the entry itself.
            mediaInfo = new FileListItem(mediaInfo);
            ChatRoomBackgroundFragment.prepareFileItem(mediaInfo);
            ChatRoomBackgroundFragment.FileState verify = ChatRoomBackgroundFragment.checkFileState(this.context, mediaInfo);
            // Expired files are left out of the queue
            if (verify != ChatRoomBackgroundFragment.FileState.EXPIRE) {
                this.fragment.mediaQueue.offer(this.fragment.new MediaItem(mediaInfo, verify));
            }
            i++;
        }
        if (this.fragment.mediaQueue.size() == 0) {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Boolean bool = (Boolean) obj;
        // Once the fragment is destroyed nothing is shown and the listener is never called.
        if (!this.fragment.destroyed) {
            if (this.fragment.loadingView != null) {
                this.fragment.loadingView.setVisibility(8);
            }
            if (bool.booleanValue()) {
                if (this.callback != null) {
                    this.callback.onResult(true);
                }
                return;
            }
            AppUtils.showToast(this.context, this.fragment.getString(2131755505), 0);
            if (this.callback != null) {
                this.callback.onResult(false);
            }
        }
    }

    PrepareItemsTask(ChatRoomBackgroundFragment chatRoomBackgroundFragment, Context context, AppUtils.ResultListener resultListener) {
        this.fragment = chatRoomBackgroundFragment;
        this.context = context;
        this.callback = resultListener;
    }
}

/*
 * Copies a picked file off the main thread into the directory from StorageUtil.getFileDirectory.
 * Back on the main thread it hides the progress view and passes the copied path, together with the
 * FileInfo, to access$16900. A null URI skips the copy, so a null path is passed on.
 */
package app;

import android.net.Uri;
import o.StorageUtil;
import android.os.AsyncTask;

import com.soldeno.lysn.file.FileInfo;

final class ChatRoomActivity$63$4 extends AsyncTask {
    final ChatRoomActivity$63 values;
    final FileInfo val$fileInfo;
    final Uri val$pendingUri;

    ChatRoomActivity$63$4(ChatRoomActivity$63 activityMyChatRoom_63, Uri uri, FileInfo fileInfo) {
        this.values = activityMyChatRoom_63;
        this.val$pendingUri = uri;
        this.val$fileInfo = fileInfo;
    }

    @Override
    protected Object doInBackground(Object... x) {
        Void[] params = (Void[]) x;
        return this.val$pendingUri == null ? null : CommonUtils.copyToDirectory(this.values.activity, this.val$pendingUri, StorageUtil.getFileDirectory(this.values.activity).getPath());
    }

    @Override
    protected void onPostExecute(Object x) {
        String realPath = (String) x;
        if (this.values.activity.binding.progressView != null) {
            this.values.activity.binding.progressView.setVisibility(8);
        }
        ChatRoomActivity.access$16900(this.values.activity, realPath, this.val$fileInfo);
    }
}

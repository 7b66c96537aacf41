/*
 * Handles the store's answer to an emoticon package request made from a ChatRoomFragment dialog.
 * On failure it reports the server message through the dialog's callback and dismisses the dialog.
 * On success it saves the package info through AnimatedImageLoader and starts a
 * PackageDownloadTask for the package's download URL.
 */
package o;

import common.AppUtils;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import app.AnimatedImageLoader;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseStoreResponse;
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener;
import com.soldeno.lysn.domains.PackageInfo;

public final class StoreResultListener implements IOnStoreRequestListener {
    private ChatRoomFragment emoticonDialog;

    public StoreResultListener(ChatRoomFragment dialog) {
        this.emoticonDialog = dialog;
    }

    @Override
    public final void onResult(boolean z, BaseStoreResponse baseStoreResponse) {
        ChatRoomFragment dialog = this.emoticonDialog;
        // Results that arrive after the dialog is dismissed or detached are dropped.
        if (!dialog.dismissed && !dialog.detached) {
            FragmentActivity activity = this.emoticonDialog.getActivity();
            if (!AppUtils.isInvalid(activity)) {
                // A missing response or missing contents counts as a failure even when z is true.
                if (!z || baseStoreResponse == null || baseStoreResponse.getContents() == null) {
                    if (this.emoticonDialog.callback != null) {
                        ChatRoomFragment.DownloadCallback listener = this.emoticonDialog.callback;
                        if (baseStoreResponse != null) {
                            // The server message is passed on when a response exists; otherwise
                            // the callback gets null.
                            listener.onError(baseStoreResponse.getMessage());
                        } else {
                            listener.onError((String) null);
                        }
                    }
                    // The dialog is closed after an error whether or not a callback was set.
                    this.emoticonDialog.dismiss();
                    return;
                }
                // The package info is saved before the download starts.
                AnimatedImageLoader.getInstance().savePackage(activity, (PackageInfo) baseStoreResponse.getContents());
                PackageInfo packageInfo = (PackageInfo) baseStoreResponse.getContents();
                ChatRoomFragment currentDialog = this.emoticonDialog;
                ChatRoomFragment.DownloadCallback listener = currentDialog.callback;
                currentDialog.messageView.setText(currentDialog.getString(R.string.label_emoticon_memu_suggestion_downloading));
                currentDialog.downloadTask = new PackageDownloadTask(currentDialog, packageInfo);
                // The thread pool executor lets this download run in parallel with other
                // AsyncTasks. The URL is its only parameter.
                currentDialog.downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{packageInfo.getDownloadUrl()});
            }
        }
    }
}

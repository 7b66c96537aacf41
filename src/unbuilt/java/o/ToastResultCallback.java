package o;

import common.AppUtils;
import android.content.Intent;

import java.util.ArrayList;

final class ToastResultCallback implements ChatRoomBackgroundFragment.FileListListener {
    private ItemReceiverCallback   callback;
    private String                 toastMessage;

    @Override
    public final void onReceived(ArrayList<String> list, boolean success) {
        if (list != null && list.size() != 0) {
            Intent intent = new Intent();
            if (toastMessage != null) {
                intent.putExtra("toast_message", toastMessage);
            }
            callback.owner.setResult(-1, intent);
            callback.owner.handleFileList(list);
        } else {
            AppUtils.showToast(callback.context, callback.owner.getString(2131755263), 1);
            ChatRoomBackgroundFragment chatRoomBackgroundFragment = callback.owner;
            if (chatRoomBackgroundFragment.launchOnFinish) {
                ScreenLauncher.launch(callback.context, null, null, LaunchOptions.DEFAULT);
            }
            chatRoomBackgroundFragment.finish();
        }
    }

    ToastResultCallback(ItemReceiverCallback item, String str) {
        this.callback = item;
        this.toastMessage = str;
    }
}

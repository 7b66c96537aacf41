/*
 * Decides off the main thread whether a picked image is dark or light, then, back on the main
 * thread, saves the matching background item for the fragment's room. It also writes the bitmap to
 * the room's background path and notifies the fragment's listener. The fragment starts it from
 * onActivityResult for image-folder results, and the one bitmap passed in is both classified and
 * saved.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;

final class BackgroundPrepareTask extends AsyncTask<Void, Void, ChatRoomBackgroundItem> {
    private Bitmap bitmap;
    private ChatRoomBackgroundSettingFragment fragment;

    BackgroundPrepareTask(ChatRoomBackgroundSettingFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    protected final ChatRoomBackgroundItem doInBackground(Void... params) {
        // BitmapUtils.isDark gets 0 as its second argument here, while ColorPrepareTask and
        // SaveBackgroundCallback pass 4 for the same check.
        if (!BitmapUtils.isDark(this.bitmap, 0)) {
            return BackgroundItems.forLightImage();
        }
        return BackgroundItems.forDarkImage();
    }

    @Override
    protected final void onPostExecute(ChatRoomBackgroundItem chatRoomBackgroundItem) {
        super.onPostExecute(chatRoomBackgroundItem);
        // All work is skipped when the fragment was destroyed or detached while the task ran,
        // because the steps below need its context and roomIdx.
        if (!this.fragment.destroyed && !this.fragment.isDetached() && chatRoomBackgroundItem != null) {
            ManageSetting.getInstance().saveChatRoomBackground(this.fragment.getContext(), this.fragment.roomIdx, chatRoomBackgroundItem);
            // The item is saved before the file is written. If the bitmap write throws, a toast is
            // shown and the preference and listener steps are skipped, while the saved item stays.
            try {
                ChatRoomManager.getInstance(this.fragment.getContext());
                BitmapUtils.saveBitmap(this.bitmap, new File(ChatRoomManager.getBackgroundPath(this.fragment.getContext(), this.fragment.roomIdx)).getPath());
            } catch (Exception e) {
                AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(2131757040), Toast.LENGTH_SHORT);
                return;
            }
            // The per-room key is removed only after a successful write. For roomIdx "42" the key
            // is "42_room_backgroundImage".
            SharedPreferences.Editor editor = this.fragment.getContext().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.remove(String.format("%s_room_backgroundImage", new Object[]{this.fragment.roomIdx}));
            editor.apply();
            AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(2131755610), Toast.LENGTH_SHORT);
            if (this.fragment.listener != null) {
                this.fragment.listener.onBackgroundChanged();
            }
        }
    }
}

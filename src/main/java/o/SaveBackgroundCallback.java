/*
 * Saves a cropped image as the room background when the confirm screen is confirmed. If
 * ColorPrepareTask has already filled the screen's backgroundItem, that item is stored; otherwise
 * this object runs on a new thread to classify the bitmap and store a light or dark item. The
 * bitmap is then written to the room's background file, the per-room preference key is removed and
 * the host is notified. Cancel does nothing.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.io.File;

final class SaveBackgroundCallback implements ChatRoomBackgroundFragment.Listener, Runnable {
    private Bitmap bitmap;
    private ChatRoomBackgroundSettingFragment fragment;
    private ChatRoomBackgroundFragment target;

    SaveBackgroundCallback(ChatRoomBackgroundSettingFragment fragment, ChatRoomBackgroundFragment target, Bitmap bitmap) {
        this.fragment = fragment;
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public final void onConfirm() {
        if (!this.fragment.destroyed && this.fragment.getActivity() != null) {
            if (this.target.backgroundItem != null) {
                ManageSetting.getInstance().saveChatRoomBackground(this.fragment.getActivity(), this.fragment.roomIdx, this.target.backgroundItem);
            } else {
                // The thread runs alongside the file write below, so the toast and listener call
                // do not wait for the item to be saved.
                new Thread(this).start();
            }
            try {
                ChatRoomManager.getInstance(this.fragment.getActivity());
                // If the write throws, a toast is shown and the preference and listener steps are
                // skipped.
                BitmapUtils.saveBitmap(this.bitmap, new File(ChatRoomManager.getBackgroundPath(this.fragment.getActivity(), this.fragment.roomIdx)).getPath());
            } catch (Exception e) {
                AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131757040), Toast.LENGTH_SHORT);
                return;
            }
            // The activity is checked again after the write, because the preference step below
            // needs it.
            if (this.fragment.getActivity() == null) {
                return;
            }
            SharedPreferences.Editor editor = this.fragment.getActivity().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit();
            editor.remove(String.format("%s_room_backgroundImage", new Object[]{this.fragment.roomIdx}));
            editor.apply();
            AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131755610), Toast.LENGTH_SHORT);
            if (this.fragment.listener != null) {
                this.fragment.listener.onBackgroundChanged();
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void run() {
        if (!this.fragment.destroyed && this.fragment.getActivity() != null) {
            ChatRoomBackgroundItem item;
            // Uses the same dark check, with argument 4, as ColorPrepareTask.
            if (BitmapUtils.isDark(this.bitmap, 4)) {
                item = BackgroundItems.forDarkImage();
            } else {
                item = BackgroundItems.forLightImage();
            }
            ManageSetting.getInstance().saveChatRoomBackground(this.fragment.getActivity(), this.fragment.roomIdx, item);
        }
    }
}

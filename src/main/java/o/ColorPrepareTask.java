/*
 * Works out text and background colours for a just-cropped image off the main thread. If the
 * settings fragment and the confirm screen are both still attached, it copies them into that
 * screen and reapplies its text colour. onImageCropped starts it right after showing the screen.
 */
package o;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

final class ColorPrepareTask extends AsyncTask<Void, Void, ChatRoomBackgroundItem> {
    private Bitmap bitmap;
    private ChatRoomBackgroundSettingFragment fragment;
    private ChatRoomBackgroundFragment target;

    ColorPrepareTask(ChatRoomBackgroundSettingFragment fragment, Bitmap bitmap, ChatRoomBackgroundFragment target) {
        this.fragment = fragment;
        this.bitmap = bitmap;
        this.target = target;
    }

    @Override
    protected final ChatRoomBackgroundItem doInBackground(Void... params) {
        if (!BitmapUtils.isDark(this.bitmap, 4)) {
            return BackgroundItems.forLightImage();
        }
        return BackgroundItems.forDarkImage();
    }

    @Override
    protected final void onPostExecute(ChatRoomBackgroundItem chatRoomBackgroundItem) {
        // Each of the five conditions must hold, because the user may have left either screen
        // while the analysis ran.
        if (!this.fragment.destroyed && !this.fragment.isDetached() && this.target != null && !this.target.isDetached() && chatRoomBackgroundItem != null) {
            // Null colours leave the screen's current values, but backgroundItem is always
            // replaced, so a later confirm saves it.
            if (chatRoomBackgroundItem.getColor() != null) {
                this.target.backgroundColor = chatRoomBackgroundItem.getColor();
            }
            if (chatRoomBackgroundItem.getTextColor() != null) {
                this.target.textColor = chatRoomBackgroundItem.getTextColor();
            }
            this.target.backgroundItem = chatRoomBackgroundItem;
            this.target.applyTextColor();
        }
    }
}

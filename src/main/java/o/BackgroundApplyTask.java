/*
 * Decides on a worker thread whether a picked bitmap is dark or light, then stores the matching
 * background item as the default ("def") chat-room background. If the activity has finished or
 * been destroyed by the time the result comes back, nothing is stored.
 */
package o;

import app.ChatRoomBackgroundActivity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.soldeno.lysn.infomanage.ManageSetting;

public final class BackgroundApplyTask extends AsyncTask<Void,Void,ChatRoomBackgroundItem> {

    private ChatRoomBackgroundActivity activity;
    private Bitmap bitmap;

    public BackgroundApplyTask(ChatRoomBackgroundActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected ChatRoomBackgroundItem doInBackground(Void... voids) {
        return BitmapUtils.isDark(bitmap, 4) ? BackgroundItems.forDarkImage() : BackgroundItems.forLightImage();
    }

    @Override
    protected void onPostExecute(ChatRoomBackgroundItem item) {
        // onPostExecute runs on the UI thread and may arrive after the activity has closed, so
        // saving against a closed activity is skipped.
        if (activity.finished || activity.isDestroyed()) {
            return;
        }

        ManageSetting.getInstance().saveChatRoomBackground(activity, "def", item);
    }
}

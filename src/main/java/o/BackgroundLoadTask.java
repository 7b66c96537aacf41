/*
 * Classifies a bitmap as dark or light on a worker thread. Back on the UI thread, it copies the
 * matching background item's colors into a fragment and has the fragment reapply its text color.
 * Nothing is persisted here; only the fragment's in-memory fields change.
 */
package o;

import app.ChatRoomBackgroundActivity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

public final class BackgroundLoadTask extends AsyncTask<Void,Void,ChatRoomBackgroundItem> {

    private ChatRoomBackgroundActivity activity;
    private Bitmap bitmap;
    private ChatRoomBackgroundFragment fragment;

    public BackgroundLoadTask(ChatRoomBackgroundActivity activity, Bitmap bitmap, ChatRoomBackgroundFragment fragment) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.fragment = fragment;
    }

    @Override
    protected ChatRoomBackgroundItem doInBackground(Void... params) {
        return BitmapUtils.isDark(bitmap, 4) ? BackgroundItems.forDarkImage() : BackgroundItems.forLightImage();
    }

    @Override
    protected void onPostExecute(ChatRoomBackgroundItem item) {
        // Bails out if the activity closed while the task was running.
        if (activity.finished || activity.isDestroyed()) {
            return;
        }

        // A null or detached fragment, or a null item, leaves the fragment untouched.
        if (fragment == null || fragment.isDetached() || item == null) {
            return;
        }

        // A null color keeps the fragment's current value, so an item with only a background color
        // leaves textColor as it was. backgroundItem is replaced either way.
        if (item.getColor() != null) {
            fragment.backgroundColor = item.getColor();
        }
        if (item.getTextColor() != null) {
            fragment.textColor = item.getTextColor();
        }
        fragment.backgroundItem = item;
        // Called after the fields are assigned so it picks up the new textColor.
        fragment.applyTextColor();
    }
}

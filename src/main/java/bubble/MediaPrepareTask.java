package bubble;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.soldeno.lysn.TalkInfo;

import java.io.File;
import java.util.ArrayList;

import common.AppUtils;
import o.BitmapUtils;
import o.ImageItem;
import o.TalkInfoHelper;

/**
 * Makes image drafts of ChatActivity's picked photos off the main thread. Each photo is saved in the
 * cache under the chat image keys "i_o_" / "i_t_" + a new id (app.ForwardActivity.createCopyKeys):
 * a GIF as it is (".gif" kept) with its first frame as the thumbnail, any other photo upright and
 * bounded by 1280 with a 360x480 thumbnail (as app.PostManager.prepareImageItem does for posts). A
 * photo picked with pung on (modeEnabled) carries its pung time. A photo that cannot be read is
 * left out. The callback gets the drafts on the main thread. The picker's definition mode is kept
 * in mode; nothing in the tree says what its values change.
 */
final class MediaPrepareTask extends AsyncTask<ArrayList<ImageItem>, Void, ArrayList<TalkInfo>> {
    interface Callback {
        void onPrepared(ArrayList<TalkInfo> drafts);
    }

    private final Context context;
    final int mode;
    private final Callback callback;

    MediaPrepareTask(ChatActivity activity, int mode, Callback callback) {
        this.context = activity.getApplicationContext();
        this.mode = mode;
        this.callback = callback;
    }

    @SafeVarargs
    @Override
    protected final ArrayList<TalkInfo> doInBackground(ArrayList<ImageItem>... lists) {
        ArrayList<TalkInfo> drafts = new ArrayList<>();
        for (ImageItem image : lists[0]) {
            if (image.path == null) {
                continue;
            }
            String fileId = AppUtils.newUniqueId();
            File origin = new File(AppUtils.getCachePath(this.context), "i_o_" + fileId);
            File thumb = new File(AppUtils.getCachePath(this.context), "i_t_" + fileId);
            if ("image/gif".equals(BitmapUtils.decodeBounds(image.path).outMimeType) || image.path.endsWith(".gif")) {
                origin = new File(origin.getPath() + ".gif");
                BitmapUtils.saveGifWithThumb(this.context, image.path, Uri.fromFile(origin), Uri.fromFile(thumb), 480);
            } else {
                Bitmap bitmap = BitmapUtils.decode(image.path, 1280);
                if (bitmap == null) {
                    continue;
                }
                Bitmap upright = BitmapUtils.rotateBitmap(bitmap, BitmapUtils.getExifRotation(image.path));
                BitmapUtils.saveImageWithThumb(this.context, BitmapUtils.fitBitmap(upright, 1280.0f, 1280.0f), Uri.fromFile(origin),
                        Uri.fromFile(thumb), 360.0f, 480.0f);
            }
            if (!origin.exists()) {
                continue;
            }
            TalkInfo talk = TalkInfoHelper.create(this.context, null, null, "image", null);
            talk.setUrl(origin.getName());
            talk.setLocalPath(origin.getAbsolutePath());
            talk.setThumbUrl(thumb.getName());
            talk.setThumbLocalPath(thumb.getAbsolutePath());
            if (image.modeEnabled) {
                talk.setPung(image.modeValue);
            }
            drafts.add(talk);
        }
        return drafts;
    }

    @Override
    protected void onPostExecute(ArrayList<TalkInfo> drafts) {
        this.callback.onPrepared(drafts);
    }
}

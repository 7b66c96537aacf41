package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;

import common.AppUtils;

/**
 * Builds the chat messages the user sends from outside a chat room (a file box's "send to chat"):
 * a message of the given type and text from the signed-in user, with a fresh client key that
 * later steps use to find it again; and the image messages of picked photos (o.LoadItemsTask, the
 * first commit's ListItemProvider.createItem).
 */
public final class TalkInfoHelper {
    private TalkInfoHelper() {
    }

    /**
     * Callers call this before create(). Nothing needs preparing: a message is built from the
     * signed-in user (UserInfoManager) alone.
     */
    public static void init(Context context) {
    }

    /**
     * A new message for roomIdx (null while the target room is not chosen yet) of the type ("text",
     * "file", ...) with the message text (a file's name for "file"). extra is what the type needs
     * besides the text; the only caller passes none, and what it would hold is not known.
     */
    public static TalkInfo create(Context context, String roomIdx, String message, String type, Object extra) {
        TalkInfo talk = new TalkInfo();
        talk.setRoomIdx(roomIdx);
        talk.setType(type);
        talk.setMessage(message);
        talk.setSender(UserInfoManager.inst().getMyUserIdx());
        talk.setCkey(AppUtils.newUniqueId());
        talk.setSendTime(System.currentTimeMillis());
        return talk;
    }

    /**
     * A new image message for roomIdx from the image file at path, saved in the cache under the chat
     * image keys "i_o_" / "i_t_" + a new id (as app.ForwardActivity.createCopyKeys names them): a GIF,
     * or any image in definition mode 1 (the picker's "original"), is copied as it is; in mode 0
     * (compressed) the image is made upright and bounded by 1280. The thumbnail is fitted inside
     * 360x480 (a GIF's first frame inside 480). original: the callers pass true for the user's own
     * picked file, which is only read, never changed; nothing in the tree shows what false changes.
     * Null when the image cannot be read.
     */
    public static TalkInfo createImage(Context context, String roomIdx, String path, int definitionMode, boolean original) {
        if (path == null) {
            return null;
        }
        String fileId = AppUtils.newUniqueId();
        File origin = new File(AppUtils.getCachePath(context), "i_o_" + fileId);
        File thumb = new File(AppUtils.getCachePath(context), "i_t_" + fileId);
        if ("image/gif".equals(BitmapUtils.decodeBounds(path).outMimeType) || path.endsWith(".gif")) {
            origin = new File(origin.getPath() + ".gif");
            BitmapUtils.saveGifWithThumb(context, path, Uri.fromFile(origin), Uri.fromFile(thumb), 480);
        } else if (definitionMode == 1) {
            Bitmap bitmap = BitmapUtils.decode(path, 480);
            if (bitmap == null || !BitmapUtils.copyFile(path, origin.getPath())) {
                return null;
            }
            Bitmap upright = BitmapUtils.rotateBitmap(bitmap, BitmapUtils.getExifRotation(path));
            BitmapUtils.saveBitmap(BitmapUtils.fitBitmap(upright, 360.0f, 480.0f), thumb.getPath(), true, true);
        } else {
            Bitmap bitmap = BitmapUtils.decode(path, 1280);
            if (bitmap == null) {
                return null;
            }
            Bitmap upright = BitmapUtils.rotateBitmap(bitmap, BitmapUtils.getExifRotation(path));
            BitmapUtils.saveImageWithThumb(context, BitmapUtils.fitBitmap(upright, 1280.0f, 1280.0f), Uri.fromFile(origin),
                    Uri.fromFile(thumb), 360.0f, 480.0f);
        }
        if (!origin.exists()) {
            return null;
        }
        TalkInfo talk = create(context, roomIdx, null, "image", null);
        talk.setUrl(origin.getName());
        talk.setLocalPath(origin.getAbsolutePath());
        talk.setThumbUrl(thumb.getName());
        talk.setThumbLocalPath(thumb.getAbsolutePath());
        return talk;
    }
}

package o;

import android.content.Context;

import com.soldeno.lysn.TalkInfo;

import java.io.File;

import common.FileUtil;

/**
 * What a sent chat message's local media becomes once it is uploaded (MediaUploadCallback): the
 * talk media files of its keys (FileUtil.getFile(context, key), where a downloaded copy of the
 * message would be kept), so the sender's own message shows without a download. MessageSendTask
 * then deletes the picked originals.
 */
final class LocalFileHelper {
    private LocalFileHelper() {
    }

    static void handleSuccess(Context context, TalkInfo item) {
        keep(context, item.getLocalPath(), item.getUrl());
        keep(context, item.getThumbLocalPath(), item.getThumbUrl());
    }

    /** Copies the file at path to the talk media file of key, unless there is nothing to copy. */
    private static void keep(Context context, String path, String key) {
        // "no_thumbnail" marks a message without a thumbnail object.
        if (context == null || path == null || key == null || key.isEmpty() || "no_thumbnail".equals(key)) {
            return;
        }
        File target = FileUtil.getFile(context, key);
        if (!target.exists() && new File(path).exists()) {
            BitmapUtils.copyFile(path, target.getAbsolutePath());
        }
    }
}

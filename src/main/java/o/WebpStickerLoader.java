package o;

import android.content.Context;

import com.melrevik.dontalk2.webp.WebpView;

import java.io.File;

import app.AnimatedImageLoader;

/**
 * Plays a sticker file in a WebpView for o.StickerPreviewDialog: the callback hears the start, then
 * the success, or the failure when no file stands at the path.
 */
public final class WebpStickerLoader {
    private WebpStickerLoader() {
    }

    public static void load(Context context, WebpView view, String path, String key, AnimatedImageLoader.LoadCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists() || file.length() <= 0L) {
            if (callback != null) {
                callback.onFailure();
            }
            return;
        }
        view.playWebp(file.getAbsolutePath(), key, null);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

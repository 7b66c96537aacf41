package o;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Runs filter steps over a copy of a bitmap on the calling thread and hands the filtered copy to
 * the callback (nothing when the bitmap is null).
 */
public final class FilterProcessor {
    public interface Callback {
        void onResult(Object result);
    }

    private FilterProcessor() {
    }

    public static void apply(Bitmap bitmap, List<? extends ImageFilter> filters, Callback callback) {
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (ImageFilter filter : filters) {
            filter.apply(pixels, width, height);
        }
        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}

/*
 * Declares bitmap creation and obtaining by size and config, trimming by level, clearing and
 * setting.
 */
package common;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    void onTrim(int level);

    void clear();

    void setBitmap(Bitmap bitmap);
}

/*
 * Scores candidate sizes against a desired size for SizeStrategy, and always crops to the desired
 * dimensions.
 */
package o;

import android.graphics.Rect;

public final class ImageRegionDecoder extends SizeStrategy {
    // Rewards sizes close to the desired one in scale and strongly penalises aspect ratio mismatch.
    @Override
    protected final float getScore(ImageSize size, ImageSize desired) {
        // A candidate with a zero or negative side scores 0.
        if (size.width <= 0 || size.height <= 0)
            return 0.0F;
        float ratio = (float)size.width / (float)desired.width;
        ratio = ratio < 1.0F ? 1.0F / ratio : ratio;
        float heightRatio = (float)size.height / (float)desired.height;
        // Each ratio is folded to be at least 1, so oversize and undersize are penalised alike.
        // For example, 200x100 against 100x100 gives 2 and 1, for a scaleScore of 0.5.
        float scaleScore = 1.0F / ratio / (heightRatio < 1.0F ? 1.0F / heightRatio : heightRatio);
        // Here the aspect ratio mismatch is 2, and cubing it gives a factor of 1/8, so the final
        // score is 0.0625.
        ratio = (float)size.width / (float)size.height / ((float)desired.width / (float)desired.height);
        ratio = ratio < 1.0F ? 1.0F / ratio : ratio;
        return scaleScore * (1.0F / ratio / ratio / ratio);
    }

    @Override
    public final Rect getSize(ImageSize size, ImageSize desired) {
        // The candidate size is ignored.
        return new Rect(0, 0, desired.width, desired.height);
    }
}

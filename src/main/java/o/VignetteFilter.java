package o;

import android.graphics.PointF;

/**
 * Darkens towards the edges: a pixel's distance from {@code center} (in image-relative units,
 * 0 to 1) blends it into {@code color}, from none at {@code start} to all at {@code end}, along a
 * smooth step.
 */
public class VignetteFilter extends ImageFilter {
    private final PointF center;
    private final float[] color;
    private final float start;
    private final float end;

    public VignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    private float amount(int index, int width, int height) {
        float x = (index % width + 0.5f) / width - center.x;
        float y = (index / width + 0.5f) / height - center.y;
        float t = Math.max(0f, Math.min(1f, ((float) Math.sqrt(x * x + y * y) - start) / (end - start)));
        return t * t * (3f - 2f * t);
    }

    @Override
    protected float mapRed(float value, int index, int width, int height) {
        return value + (color[0] - value) * amount(index, width, height);
    }

    @Override
    protected float mapGreen(float value, int index, int width, int height) {
        return value + (color[1] - value) * amount(index, width, height);
    }

    @Override
    protected float mapBlue(float value, int index, int width, int height) {
        return value + (color[2] - value) * amount(index, width, height);
    }
}

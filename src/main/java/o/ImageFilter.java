package o;

/**
 * One step of the photo editor's filters (o.FilterPresets builds them): it changes the pixels of
 * an image in place. This base step leaves them as they are (the "original" preset). Colour
 * channels are handled as values from 0 to 1.
 */
public class ImageFilter {
    /** Applies the step to {@code pixels} (ARGB, row by row, {@code width} x {@code height}). */
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = ((p >> 16) & 0xFF) / 255f;
            float g = ((p >> 8) & 0xFF) / 255f;
            float b = (p & 0xFF) / 255f;
            pixels[i] = (p & 0xFF000000) | (channel(mapRed(r, i, width, height)) << 16)
                    | (channel(mapGreen(g, i, width, height)) << 8) | channel(mapBlue(b, i, width, height));
        }
    }

    /** The new value of one channel; the base step keeps it. */
    protected float map(float value, int index, int width, int height) {
        return value;
    }

    protected float mapRed(float value, int index, int width, int height) {
        return map(value, index, width, height);
    }

    protected float mapGreen(float value, int index, int width, int height) {
        return map(value, index, width, height);
    }

    protected float mapBlue(float value, int index, int width, int height) {
        return map(value, index, width, height);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}

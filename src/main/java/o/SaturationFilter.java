package o;

/** Blends every channel with the pixel's luminance by {@code saturation} (1 keeps the image, 0 leaves greys). */
public class SaturationFilter extends ImageFilter {
    private final float saturation;

    public SaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = ((p >> 16) & 0xFF) / 255f;
            float g = ((p >> 8) & 0xFF) / 255f;
            float b = (p & 0xFF) / 255f;
            float luminance = 0.2125f * r + 0.7154f * g + 0.0721f * b;
            pixels[i] = (p & 0xFF000000) | (channel(luminance + (r - luminance) * saturation) << 16)
                    | (channel(luminance + (g - luminance) * saturation) << 8) | channel(luminance + (b - luminance) * saturation);
        }
    }
}

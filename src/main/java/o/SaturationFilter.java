package o;

/** Blends every channel with the pixel's luminance by {@code saturation} (1 keeps the image, 0 leaves greys). */
public class SaturationFilter extends ImageFilter {
    private final float saturation;
    private int[] pixels;

    public SaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void apply(int[] pixels, int width, int height) {
        // map reads the pixel's other channels; the base step writes each pixel after all three.
        this.pixels = pixels;
        super.apply(pixels, width, height);
    }

    @Override
    protected float map(float value, int index, int width, int height) {
        int p = pixels[index];
        float luminance = (0.2125f * ((p >> 16) & 0xFF) + 0.7154f * ((p >> 8) & 0xFF) + 0.0721f * (p & 0xFF)) / 255f;
        return luminance + (value - luminance) * saturation;
    }
}

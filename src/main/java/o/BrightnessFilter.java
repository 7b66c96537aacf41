package o;

/** Adds {@code brightness} to every channel (0 keeps the image). */
public class BrightnessFilter extends ImageFilter {
    private final float brightness;

    public BrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected float map(float value, int index, int width, int height) {
        return value + brightness;
    }
}

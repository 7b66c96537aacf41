package o;

/** Contrast around the middle grey: (value - 0.5) * contrast + 0.5 (1 keeps the image). */
public class ContrastFilter extends ImageFilter {
    private final float contrast;

    public ContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected float map(float value, int index, int width, int height) {
        return (value - 0.5f) * contrast + 0.5f;
    }
}

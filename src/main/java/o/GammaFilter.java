package o;

/** Raises every channel to the power {@code gamma} (1 keeps the image). */
public class GammaFilter extends ImageFilter {
    private final float gamma;

    public GammaFilter(float gamma) {
        this.gamma = gamma;
    }

    @Override
    protected float map(float value, int index, int width, int height) {
        return (float) Math.pow(value, gamma);
    }
}

/*
 * Scales each pixel's red, green and blue values by fixed gains through ImageFilter's per-channel
 * hooks; a red value of 0.5 with gain 1.2 becomes 0.6.
 */
package o;

/** Multiplies the red, green and blue channels by their own gains (1, 1, 1 keeps the image). */
public class ChannelGainFilter extends ImageFilter {
    private final float red;
    private final float green;
    private final float blue;

    public ChannelGainFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    protected float mapRed(float value, int index, int width, int height) {
        // The index and image size are ignored, so every pixel of the channel gets the same gain.
        return value * red;
    }

    @Override
    protected float mapGreen(float value, int index, int width, int height) {
        return value * green;
    }

    @Override
    protected float mapBlue(float value, int index, int width, int height) {
        return value * blue;
    }
}

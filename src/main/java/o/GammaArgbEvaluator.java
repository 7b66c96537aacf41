/*
 * Blends two packed ARGB integers for an animation fraction t and returns the mix as a boxed
 * Integer. No state is kept, so one shared instance serves every caller.
 */
package o;

import android.animation.TypeEvaluator;

/** Interpolates ARGB colors in linear space (gamma 2.2); alpha is interpolated directly. */
public final class GammaArgbEvaluator implements TypeEvaluator {
    /**
     * Stateless, so a single instance can be reused by any number of animators.
     */
    private static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    public static GammaArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object evaluate(float t, Object startValue, Object endValue) {
        int startInt = ((Integer) startValue).intValue();
        // The unsigned shift keeps alpha positive; a signed shift would turn alpha values above
        // 127 into negative numbers.
        float startA = ((float) (startInt >>> 24)) / ((float) 255);
        int endInt = ((Integer) endValue).intValue();
        float startR = (float) Math.pow((double) (((float) ((startInt >> 16) & 255)) / ((float) 255)), 2.2);
        float startG = (float) Math.pow((double) (((float) ((startInt >> 8) & 255)) / ((float) 255)), 2.2);
        float startB = (float) Math.pow((double) (((float) (startInt & 255)) / ((float) 255)), 2.2);
        float endR = (float) Math.pow((double) (((float) ((endInt >> 16) & 255)) / ((float) 255)), 2.2);
        float endG = (float) Math.pow((double) (((float) ((endInt >> 8) & 255)) / ((float) 255)), 2.2);
        float endB = (float) Math.pow((double) (((float) (endInt & 255)) / ((float) 255)), 2.2);
        float endA = ((float) (endInt >>> 24)) / ((float) 255);
        // 0.4545... is 1/2.2, undoing the linearization. For example, at t = 0.5 between channel
        // values 0 and 255, the linear midpoint 0.5 maps back to about 0.73, so the channel
        // becomes 186 rather than 128.
        float outR = (float) Math.pow((double) (startR + ((endR - startR) * t)), 0.45454545454545453);
        float outG = (float) Math.pow((double) (startG + ((endG - startG) * t)), 0.45454545454545453);
        float outB = (float) Math.pow((double) (startB + ((endB - startB) * t)), 0.45454545454545453);
        float outA = startA + ((endA - startA) * t);
        // Channels are rounded and shifted back into their byte positions. Nothing clamps them, so
        // each stays within 0..255 only while t lies in 0..1.
        return Integer.valueOf((Math.round(outA * ((float) 255)) << 24) | (Math.round(outR * ((float) 255)) << 16) | (Math.round(outG * ((float) 255)) << 8) | Math.round(outB * ((float) 255)));
    }
}

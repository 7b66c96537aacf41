/*
 * Fires one 50-particle burst on an EffectView at a grid cell chosen from the current time, then
 * calls scheduleParticles on the view. Cell sizes are computed from the screen size on first use
 * and stored on the view. A suppressed context returns before any of this, so on that run
 * scheduleParticles is not called.
 */
package app;

import util.ContextExtraUtil;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ContentCallbackRunnable
implements Runnable {
    private EffectView effectView;

    @Override
    public final void run() {
        EffectView view = this.effectView;
        if (ContextExtraUtil.isSuppressed(view.getContext())) return;
        // The screen is split into a 4 x 6 grid to pick the burst position.
        if (view.cellWidth <= 0) {
            view.cellWidth = DeviceUtils.getScreenWidth(view.getContext()) / 4;
        }
        if (view.cellHeight <= 0) {
            view.cellHeight = DeviceUtils.getScreenHeight(view.getContext()) / 6;
        }
        // The modulo is applied before the multiply, so this is (millis % 4) × cellWidth: with
        // millis ending in 7 and a cellWidth of 270, the result is 3 × 270 = 810. The two clock
        // reads may return different values.
        int offsetX = (int)(System.currentTimeMillis() % 4L * view.cellWidth);
        int offsetY = (int)(System.currentTimeMillis() % 6L * view.cellHeight);
        view.binding.anchor.setAlpha(0.7f);
        AnchorView anchor = view.binding.anchor;
        ParticleBurst burst = new ParticleBurst(anchor);
        Integer[] colors = {ResourceColors.get(view.getContext(), 2131099754),
                ResourceColors.get(view.getContext(), 2131099754),
                ResourceColors.get(view.getContext(), 2131099728),
                ResourceColors.get(view.getContext(), 2131099728),
                ResourceColors.get(view.getContext(), 2131099730),
                ResourceColors.get(view.getContext(), 2131099727),
                ResourceColors.get(view.getContext(), 2131099774),
                ResourceColors.get(view.getContext(), 2131099741)};
        List colorList = Arrays.asList(colors);
        burst.colors = ListUtils.toList((Collection)colorList);
        // An angle range of 0 to 359 degrees sends the particles out in all directions.
        burst.velocity.minAngle = Math.toRadians(0.0);
        burst.velocity.maxAngle = Math.toRadians(359.0);
        burst.velocity.minSpeed = 1.0f;
        VelocityConfig velocity = burst.velocity;
        Float maxSpeed = Float.valueOf(10.0f);
        // A negative maximum speed is clamped to zero; the value 10 passes through unchanged.
        velocity.maxSpeed = maxSpeed.floatValue() < 0.0f ? Float.valueOf(0.0f) : maxSpeed;
        burst.timing.fadeOut = true;
        burst.timing.durationMillis = 1000L;
        ParticleBurst shapedBurst = burst.withShapes(ParticleShapes.SQUARE, ParticleShapes.CIRCLE).withSizes(new ParticleSize(6, 2.0f), new ParticleSize(6, 3.0f));
        float x = view.binding.anchor.getX() + offsetX;
        float y = view.binding.anchor.getY() + offsetY;
        shapedBurst.origin.x = x;
        shapedBurst.origin.y = y;
        EmissionSettings settings = new EmissionSettings();
        settings.amount = 50;
        settings.continuous = false;
        shapedBurst.start(settings);
        view.scheduleParticles();
    }

    public ContentCallbackRunnable(EffectView effectView) {
        this.effectView = effectView;
    }
}

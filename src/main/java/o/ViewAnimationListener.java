package o;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Grows a view with its animator's value (o.DayCountView's first-day image, 0 to 1): the value is
 * the view's scale and alpha. Written from that caller (the class stands nowhere in the first
 * commit).
 */
final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        this.view.setScaleX(value);
        this.view.setScaleY(value);
        this.view.setAlpha(value);
    }
}

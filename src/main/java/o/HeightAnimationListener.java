package o;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Grows o.WriteCallback's expandView with the animated height; once it reaches the full height the next step (the
 * first text's fade) runs.
 */
final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final WriteCallback view;
    private final int height;
    private final WriteCallback.Step next;

    HeightAnimationListener(WriteCallback view, int height, WriteCallback.Step next) {
        this.view = view;
        this.height = height;
        this.next = next;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = this.view.binding.expandView.getLayoutParams();
        params.height = value;
        this.view.binding.expandView.setLayoutParams(params);
        if (value == this.height && this.next != null) {
            this.next.runStep();
        }
    }
}

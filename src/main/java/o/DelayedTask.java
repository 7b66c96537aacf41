package o;

import android.view.animation.AnimationUtils;

/**
 * What an o.DayCountView runs a moment after it opens, for a day that is not a hundredth (150 to 600 ms after it opens); the class stands nowhere in the first
 * commit, and no line says what it did. Written plainly: the "D+n" count pops in again with the
 * view's own pop (anim day_count_pop) while it shows.
 */
final class DelayedTask implements Runnable {
    private final DayCountView view;

    DelayedTask(DayCountView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (!this.view.isAttachedToWindow()) {
            return;
        }
        this.view.binding.countText.startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), 2130772027));
    }
}

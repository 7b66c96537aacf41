package o;

import android.view.animation.AnimationUtils;

/**
 * What an o.DayCountView runs a moment after it opens, for a hundredth day (600 to 1000 ms after it opens); the class stands nowhere in the first
 * commit, and no line says what it did. Written plainly: the "D+n" count and its avatars with it pops in again with the
 * view's own pop (anim day_count_pop) while it shows.
 */
final class MilestoneTask implements Runnable {
    private final DayCountView view;

    MilestoneTask(DayCountView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (!this.view.isAttachedToWindow()) {
            return;
        }
        this.view.binding.countText.startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), 2130772027));
        this.view.binding.recyclerView.startAnimation(AnimationUtils.loadAnimation(this.view.getContext(), 2130772027));
    }
}

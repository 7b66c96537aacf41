/*
 * Last link of the success chain. When the animation that CheckIconNextListener started ends, the
 * dialog is dismissed, unless it was already destroyed or dismissed.
 */
package o;

import android.view.animation.Animation;

final class FadeInListener implements Animation.AnimationListener {
    private CheckIconNextListener nextListener;

    FadeInListener(CheckIconNextListener listener) {
        this.nextListener = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        if (!this.nextListener.listener.fragment.isDestroyed && !this.nextListener.listener.fragment.isDismissed) {
            // dismissAllowingStateLoss lets the dismiss go through even after the activity has
            // saved its state.
            this.nextListener.listener.fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}

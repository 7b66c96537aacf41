/*
 * Completes a rotate step once the animation started by RotateClickListener ends. On the next
 * main-loop turn it clears the animation, sets imageView.rotation 90 degrees further and redraws.
 * It then restores the actionText listener and the rotate button's clickability, which the click
 * listener had removed.
 */
package o;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

final class RotateAnimationListener implements Animation.AnimationListener, Runnable {
    private RotateClickListener clickListener;
    private View view;

    RotateAnimationListener(RotateClickListener c, View v) {
        clickListener = c;
        view = v;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        return;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        if (clickListener.fragment.isDetached) {
            return;
        }
        // isDetached is checked again in run, because the fragment can detach before the posted
        // step runs.
        new Handler().post(this);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        return;
    }

    @Override
    public final void run() {
        if (clickListener.fragment.isDetached) {
            return;
        }
        clickListener.fragment.imageView.clearAnimation();
        // This resets the value 8 that RotateClickListener set when the animation started.
        clickListener.fragment.imageView.animState = 0;
        int rotate = clickListener.fragment.imageView.rotation;
        // The angle goes 0 to 90, 90 to 180, 180 to 270 and 270 back to 0; any other value is left
        // unchanged.
        if (rotate == 0) {
            rotate = 90;
        } else if (rotate == 90) {
            rotate = 180;
        } else if (rotate == 180) {
            rotate = 270;
        } else if (rotate == 270) {
            rotate = 0;
        }
        clickListener.fragment.imageView.rotation = rotate;
        clickListener.fragment.imageView.refresh();
        clickListener.fragment.actionText.setOnClickListener(clickListener.fragment);
        view.setClickable(true);

    }
}

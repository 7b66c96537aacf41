/*
 * Fires the popup's opening confetti burst, then starts or restarts the repeating timer that
 * drives the smaller bursts. It does nothing once the dialog is dismissed or detached, or when it
 * has no context.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;
import android.content.Context;

import java.util.List;
import java.util.Timer;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

final class ShowAnimationRunnable implements Runnable {
    private PopupAnimationDialog dialog;

    ShowAnimationRunnable(PopupAnimationDialog popupAnimationDialog) {
        this.dialog = popupAnimationDialog;
    }

    @Override
    public final void run() {
        if (!this.dialog.dismissed && !this.dialog.isDetached()) {
            Context context = this.dialog.getContext();
            if (context != null) {
                List createIconList = PopupAnimationDialog.createIconList(context);
                Intrinsics.checkNotNullParameter(createIconList, "");
                // Horizontally the burst starts half a screen width right of the KonfettiView's
                // left edge; vertically at the anchor view's offset plus a dimension resource.
                float x = this.dialog.animatedView.getX() + ((float) (AppUtils.getScreenWidth(this.dialog.getContext()) / 2));
                float y = this.dialog.animatedView.getY() + (this.dialog.anchorView.getY() + ((float) this.dialog.getResources().getDimensionPixelSize(2131165420)));
                // Angles go in as degrees, here from 180 to 359 (upwards); speeds 0 to 20, each
                // piece fading out within 10000 ms.
                new ParticleSystem(this.dialog.animatedView)
                        .addColors(createIconList)
                        .setDirection(180.0d, 359.0d)
                        .setSpeed(0.0f, 20.0f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(10000L)
                        .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                        .addSizes(new Size(6, 2.0f), new Size(6, 3.0f))
                        .setPosition(x, y)
                        .burst(100);
                // The timer is reused; a task from an earlier run is cancelled, and a fresh
                // AnimationTask is built because a TimerTask cannot be scheduled twice.
                if (this.dialog.timer == null) {
                    this.dialog.timer = new Timer("Timer-apply_animate");
                } else if (this.dialog.timerTask != null) {
                    this.dialog.timerTask.cancel();
                }
                PopupAnimationDialog popupAnimationDialog = this.dialog;
                popupAnimationDialog.timerTask = popupAnimationDialog.new AnimationTask();
                // First run at once, then every 700 ms.
                this.dialog.timer.schedule(this.dialog.timerTask, 0, 700);
            }
        }
    }
}

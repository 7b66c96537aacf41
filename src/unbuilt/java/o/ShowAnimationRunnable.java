package o;

import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;
import android.content.Context;

import java.util.Collection;
import java.util.List;
import java.util.Timer;

/**
 * Runs once after the anchor view is laid out. It plays an opening effect, then starts the timer
 * that drives the repeated effects.
 */
final class ShowAnimationRunnable implements Runnable {
    private PopupAnimationDialog dialog;

    ShowAnimationRunnable(PopupAnimationDialog popupAnimationDialog) {
        this.dialog = popupAnimationDialog;
    }

    @Override
    public final void run() {
        // The post can run after dismissal or detachment, and in either case it does nothing.
        if (!this.dialog.dismissed && !this.dialog.isDetached()) {
            Context context = this.dialog.getContext();
            if (context != null) {
                setTalkInfo effect = new setTalkInfo(this.dialog.animatedView);
                List createIconList = PopupAnimationDialog.createIconList(context);
                Intrinsics.checkNotNullParameter(createIconList, "");
                effect.MediaBrowserCompat$CustomActionResultReceiver = lambda$showUpdatePopup$2$MainMenuActivity.write((Collection) createIconList);
                // Angles go in as radians, here from 180 to 359 degrees.
                effect.write.IconCompatParcelizer = Math.toRadians(180.0d);
                effect.write.MediaBrowserCompat$CustomActionResultReceiver = Math.toRadians(359.0d);
                effect.write.MediaMetadataCompat = 0.0f;
                Float speed = 20.0f;
                // Negative values are clamped to zero
                effect.write.RemoteActionCompatParcelizer = speed < 0.0f ? Float.valueOf(0.0f) : speed;
                effect.IconCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver = true;
                effect.IconCompatParcelizer.IconCompatParcelizer = 10000;
                setTalkInfo configured = effect.write(ChatRoomBackgroundItem.MediaBrowserCompat$CustomActionResultReceiver, ChatRoomBackgroundItem.write).MediaBrowserCompat$CustomActionResultReceiver(new getTextColor(6, 2.0f), new getTextColor(6, 3.0f));
                // x is the view's X plus half the screen width. y is the view's Y plus the
                // anchor's Y plus a dimension offset.
                float x = this.dialog.animatedView.getX() + ((float) (AppUtils.getScreenWidth(this.dialog.getContext()) / 2));
                float y = this.dialog.animatedView.getY() + (this.dialog.anchorView.getY() + ((float) this.dialog.getResources().getDimensionPixelSize(2131165420)));
                configured.RemoteActionCompatParcelizer_3.MediaBrowserCompat$CustomActionResultReceiver = x;
                configured.RemoteActionCompatParcelizer_3.IconCompatParcelizer = y;
                setMediaController controller = new setMediaController();
                controller.IconCompatParcelizer = 100;
                controller.MediaBrowserCompat$CustomActionResultReceiver = false;
                configured.RemoteActionCompatParcelizer(controller);
                // An existing timer is reused, but any earlier task is cancelled so only one task
                // posts messages.
                if (this.dialog.timer == null) {
                    this.dialog.timer = new Timer("Timer-apply_animate");
                } else if (this.dialog.timerTask != null) {
                    this.dialog.timerTask.cancel();
                }
                PopupAnimationDialog popupAnimationDialog = this.dialog;
                popupAnimationDialog.timerTask = popupAnimationDialog.new AnimationTask();
                // The task runs at once and then every 700 ms until dismiss cancels it.
                this.dialog.timer.schedule(this.dialog.timerTask, 0, 700);
            }
        }
    }
}

/*
 * Dialog fragment showing a title, an optional subtitle and a close button over a KonfettiView
 * that plays confetti. After layout, ShowAnimationRunnable fires one large burst and starts a
 * Timer whose AnimationTask, every 700 ms on a background thread, posts a message to handler after
 * a short delay; handler runs on the thread that built the dialog and fires a smaller burst at a
 * time-chosen cell of the screen. The dismissed flag, timer, task and handler are shared with
 * those helpers, and dismiss and onDismiss stop them.
 */
package o;

import common.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class PopupAnimationDialog extends DialogFragment {
    /**
     * Set on dismissal and checked by handler and ShowAnimationRunnable before drawing; once true
     * it stays true.
     */
    boolean dismissed = false;
    /**
     * Post target for the opening burst; its y position also sets where that burst starts.
     */
    View anchorView;
    KonfettiView animatedView;
    /**
     * Built with no explicit Looper, so messages are handled on the constructing thread; dismiss
     * sets it to null.
     */
    Handler handler;
    public OnConfirmListener listener;
    private View closeButton;
    public String subtitle;
    private TextView subtitleText;
    /**
     * Grid cell width and height in pixels, computed lazily by handler from the screen size; zero
     * means not yet computed.
     */
    private int stepX;
    private int stepY;
    /**
     * Created by ShowAnimationRunnable, which also replaces timerTask with a new AnimationTask
     * each time it runs.
     */
    Timer timer;
    TimerTask timerTask;
    public String title;
    private TextView titleText;

    final class AnimationTask extends TimerTask {
        private PopupAnimationDialog popup;

        AnimationTask() {
            super();
            this.popup = PopupAnimationDialog.this;
        }

        @Override
        public final void run() {
            // Runs on the Timer thread, so it only queues a message for handler; the delay is the
            // current millisecond count modulo 300, from 0 to 299 ms, so bursts land at uneven
            // moments.
            int delay = (int) (System.currentTimeMillis() % 300);
            Message message = this.popup.handler.obtainMessage();
            this.popup.handler.sendMessageDelayed(message, (long) delay);
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public PopupAnimationDialog() {
        this.handler = new Handler() {
            @Override
            public final void handleMessage(Message message) {
                // Messages still queued after dismissal or detach are dropped here.
                if (!PopupAnimationDialog.this.dismissed && message != null && !PopupAnimationDialog.this.dismissed && !PopupAnimationDialog.this.isDetached()) {
                    Context context = PopupAnimationDialog.this.getContext();
                    if (context != null) {
                        // Computed on first use only; a quarter of the width and a sixth of the
                        // height split the screen into a 4 by 6 grid.
                        if (PopupAnimationDialog.this.stepX <= 0) {
                            PopupAnimationDialog.this.stepX = AppUtils.getScreenWidth(context) / 4;
                        }
                        if (PopupAnimationDialog.this.stepY <= 0) {
                            PopupAnimationDialog.this.stepY = AppUtils.getScreenHeight(context) / 6;
                        }
                        // Pick one cell of a 4 x 6 screen grid from the current time
                        int offsetX = (int) (((long) PopupAnimationDialog.this.stepX) * (System.currentTimeMillis() % 4));
                        // Example: on a 1080 by 1920 screen the steps are 270 and 320; at a time
                        // ending in 1003 ms, 1003 % 4 = 3 and 1003 % 6 = 1, giving offsets 810 and
                        // 320.
                        int offsetY = (int) (((long) PopupAnimationDialog.this.stepY) * (System.currentTimeMillis() % 6));
                        List createIconList = PopupAnimationDialog.createIconList(context);
                        Intrinsics.checkNotNullParameter(createIconList, "createIconList");
                        // Offsets are added to the KonfettiView's own position.
                        float x = PopupAnimationDialog.this.animatedView.getX() + ((float) offsetX);
                        float y = PopupAnimationDialog.this.animatedView.getY() + ((float) offsetY);
                        // Angles span 0 to 359 degrees here, against 180 to 359 for the opening
                        // effect; speeds 1 to 10, each piece fading out within 1000 ms.
                        new ParticleSystem(PopupAnimationDialog.this.animatedView)
                                .addColors(createIconList)
                                .setDirection(0.0d, 359.0d)
                                .setSpeed(1.0f, 10.0f)
                                .setFadeOutEnabled(true)
                                .setTimeToLive(1000L)
                                .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                                .addSizes(new Size(6, 2.0f), new Size(6, 3.0f))
                                .setPosition(x, y)
                                .burst(50);
                    }
                }
            }
        };
        this.stepX = 0;
        this.stepY = 0;
        setStyle(1, 2131820777);
    }

    /**
     * Static accessor that lets CloseClickListener reach the confirm listener.
     */
    static OnConfirmListener getListener(PopupAnimationDialog popupAnimationDialog) {
        return popupAnimationDialog.listener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(2131493247, viewGroup, false);
        // A null listener still makes the root clickable, so taps on the dialog body are consumed.
        root.setOnClickListener(null);
        this.animatedView = (KonfettiView) root.findViewById(2131298908);
        this.anchorView = root.findViewById(2131298843);
        this.titleText = (TextView) root.findViewById(2131298595);
        this.subtitleText = (TextView) root.findViewById(2131298723);
        this.closeButton = root.findViewById(2131297734);
        // Posted so the opening burst runs after the views are laid out and have real positions.
        this.anchorView.post(new ShowAnimationRunnable(this));
        // The close button both confirms and dismisses, through CloseClickListener's dialog
        // branch.
        this.closeButton.setOnClickListener(new CloseClickListener(this));
        if (this.title != null) {
            this.titleText.setText(this.title);
        }
        // Only the subtitle is hidden when null or empty; a null title leaves the layout's own
        // text in place.
        if (this.subtitle == null || this.subtitle.isEmpty()) {
            this.subtitleText.setVisibility(View.GONE);
        } else {
            this.subtitleText.setVisibility(View.VISIBLE);
            this.subtitleText.setText(this.subtitle);
        }
        return root;
    }

    @Override
    public void dismiss() {
        // Set first so any message already queued returns without drawing.
        this.dismissed = true;
        if (this.timerTask != null) {
            this.timerTask.cancel();
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.handler != null) {
            // Messages from obtainMessage() carry what = 0, so this clears every queued burst.
            this.handler.removeMessages(0);
            this.handler = null;
        }
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs the same teardown when the dialog closes without dismiss() being called, but keeps
        // handler non-null.
        this.dismissed = true;
        if (this.timerTask != null) {
            this.timerTask.cancel();
        }
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        if (this.handler != null) {
            this.handler.removeMessages(0);
        }
        super.onDismiss(dialogInterface);
    }

    /**
     * Resolves eight resource ids through ContextCompat.write, and two of the ids
     * appear twice. The Arrays.asList result is fixed-size.
     */
    static List<Integer> createIconList(Context context) {
        Context context2 = context;
        return Arrays.asList(new Integer[]{Integer.valueOf(ContextCompat.getColor(context2, 2131099754)), Integer.valueOf(ContextCompat.getColor(context2, 2131099754)), Integer.valueOf(ContextCompat.getColor(context2, 2131099728)), Integer.valueOf(ContextCompat.getColor(context2, 2131099728)), Integer.valueOf(ContextCompat.getColor(context2, 2131099730)), Integer.valueOf(ContextCompat.getColor(context2, 2131099727)), Integer.valueOf(ContextCompat.getColor(context2, 2131099774)), Integer.valueOf(ContextCompat.getColor(context2, 2131099741))});
    }
}

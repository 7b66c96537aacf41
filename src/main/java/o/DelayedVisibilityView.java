/*
 * Keeps a view shown or hidden through a small state machine driven by one Handler message (what
 * 0). The state at delivery time decides what each delivered message does, and setState replaces
 * any queued message, so at most one is pending. show and hide jump straight to states 2 and 4,
 * which drop the pending message. From state 3 a message hides the view and waits delay ms; state
 * 0 then moves to 1; and state 1 waits one more second before showing the view in state 2.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class DelayedVisibilityView extends View {
    /**
     * Public state, values 0 to 4. It starts at 2, the state show sets, which the handler ignores.
     */
    public int state = 2;
    /**
     * Milliseconds scheduled after states 3 and 1 are handled. setDelay affects only later
     * scheduling, not a message already queued.
     */
    private int delay = 2000;
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Each message is read against the state at delivery, so show or hide called in
            // between decides the outcome. States 2 and 4 fall to default and do nothing.
            switch (DelayedVisibilityView.this.state) {
                case 0:
                    DelayedVisibilityView.this.setState(1);
                    return;
                case 1:
                    DelayedVisibilityView.this.setState(2);
                    // setState(2) has just cleared the queue, so this queues a fresh message delay
                    // ms ahead, which state 2 ignores when it arrives.
                    DelayedVisibilityView.scheduleAt(DelayedVisibilityView.this, (long) DelayedVisibilityView.this.delay);
                    DelayedVisibilityView.this.setEnabled(true);
                    DelayedVisibilityView.this.setVisibility(View.VISIBLE);
                    return;
                case 3:
                    DelayedVisibilityView.this.setState(0);
                    // After delay ms the message finds state 0 and moves to 1, and one second
                    // later the view is shown. With delay 2000, the view stays hidden for 3000 ms.
                    DelayedVisibilityView.scheduleAt(DelayedVisibilityView.this, (long) DelayedVisibilityView.this.delay);
                    DelayedVisibilityView.this.setVisibility(View.INVISIBLE);
                    DelayedVisibilityView.this.setEnabled(false);
                    return;
                default:
                    return;
            }
        }
    };

    public final void show() {
        setState(2);
        setVisibility(View.VISIBLE);
        invalidate();
        setEnabled(true);
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
    }

    public final void hide() {
        // State 4 clears the pending message and is ignored by the handler, so the view stays
        // hidden until show or another state change.
        setState(4);
        setVisibility(View.INVISIBLE);
        invalidate();
        setEnabled(false);
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
    }

    public DelayedVisibilityView(Context context) {
        super(context);
    }

    public DelayedVisibilityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DelayedVisibilityView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setDelay(int i) {
        this.delay = i;
    }

    /**
     * Values outside 0 to 4 are ignored. Every accepted state first removes the queued message.
     * State 1 then re-queues it one second ahead, and state 3 at the current time, so it runs on
     * the next Handler pass.
     */
    private void setState(int i) {
        if (i >= 0 && i <= 4) {
            this.state = i;
            switch (i) {
                case 0:
                case 2:
                case 4:
                    this.handler.removeMessages(0);
                    break;
                case 1:
                    this.handler.removeMessages(0);
                    this.handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + 1000);
                    break;
                case 3:
                    this.handler.removeMessages(0);
                    this.handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis());
                    break;
            }
        }
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
    }

    /**
     * Replaces any queued message with one due j ms from now, on the given view's handler.
     */
    static void scheduleAt(DelayedVisibilityView view, long j) {
        view.handler.removeMessages(0);
        view.handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + j);
    }
}

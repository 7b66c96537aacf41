/*
 * Forwards each touch event on the attached view to TouchHost.handleTouch with the stored host,
 * returning that result as the consumed flag.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    private TouchHost detector;

    public GestureTouchListener(TouchHost detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return TouchHost.handleTouch(this.detector, motionEvent);
    }
}

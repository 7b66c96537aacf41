/*
 * Stops a scrolling ancestor from taking over touches on the description field. On each touch it
 * asks the view three parents up not to intercept, then returns false so the field still handles
 * the event.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

final class CalendarEventActivityDescriptionTouchListener implements View.OnTouchListener {
    private CalendarEventActivity activity;

    CalendarEventActivityDescriptionTouchListener(CalendarEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Any exception is swallowed, for example when the view has fewer than three ancestors.
        try {
            v.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
        } catch (Exception e) {
        }
        return false;
    }
}

/*
 * Clears edit focus and hides the soft keyboard when a touch on the attached view ends.
 */
package app;

import android.view.MotionEvent;
import android.view.View;

final class PostDetailTouchListener implements View.OnTouchListener {
    private PostDetailActivity activity;

    PostDetailTouchListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.activity.destroyed) {
            return false;
        }
        if (motionEvent.getAction() == 1) {
            PostDetailActivity.clearEditFocus(this.activity);
            PostDetailActivity.hideSoftKeyboard(this.activity);
        }
        // Returning false never consumes the event, so the view still handles the touch itself.
        return false;
    }
}

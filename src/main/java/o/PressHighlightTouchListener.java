/*
 * Mirrors the touch state of the enter-room row onto the join text and lock icon. They are pressed
 * on ACTION_DOWN (0) and released on ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE (1, 3, 4).
 * Returning false lets the row's click listener still receive the tap.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

final class PressHighlightTouchListener implements View.OnTouchListener
{
    private OpenChatInfoFragment fragment;

    PressHighlightTouchListener(OpenChatInfoFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case 0:
                this.fragment.joinText.setPressed(true);
                this.fragment.lockIcon.setPressed(true);
                break;

            case 1:
            case 3:
            case 4:
                this.fragment.joinText.setPressed(false);
                this.fragment.lockIcon.setPressed(false);
                break;
        }
        return false;
    }
}

package o;

import android.view.View;

/**
 * Passes clicks on to the target it was created with.
 */
public final class ClickTargetReadListener implements View.OnClickListener {

    /**
     * Target that handles the click
     */
    private ClickTarget update;

    /**
     * ClickTargetReadListener constructor
     *
     * @param need target that handles the click
     */
    public ClickTargetReadListener(ClickTarget need) {
        update = need;
    }

    /**
     * Forwards the click to the target
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        ClickTarget.read(update);
    }
}

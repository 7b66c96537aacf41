package o;

import android.view.View;

/**
 * Passes clicks on to the target it was created with.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Target that handles the click
     */
    private ClickTarget update;

    /**
     * ClickListener constructor
     *
     * @param need target that handles the click
     */
    public ClickListener(ClickTarget need) {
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

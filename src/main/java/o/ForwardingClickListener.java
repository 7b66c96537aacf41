/*
 * Sends every click on its view to ClickHandler.handleClick with the stored handler, whichever
 * view was clicked.
 */
package o;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    private ClickHandler clickHandler;

    public ForwardingClickListener(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View v) {
        ClickHandler.handleClick(this.clickHandler);
    }
}

/*
 * Click listener that forwards each click to ClickableScreen.onClicked with the screen captured at
 * construction; the clicked View is not passed on.
 */
package o;

import android.view.View;

public final class DestinationClickListener implements View.OnClickListener {
    private ClickableScreen destination;

    public DestinationClickListener(ClickableScreen destination) {
        this.destination = destination;
    }

    @Override
    public final void onClick(View view) {
        ClickableScreen.onClicked(this.destination);
    }
}

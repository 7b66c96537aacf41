/*
 * Click listener that hands the entry captured at construction to ClickableScreen.onEntryClicked,
 * ignoring which View was clicked.
 */
package o;

import android.view.View;

public final class ReceiverClickListener implements View.OnClickListener {
    private ClickableScreen.Section.Entry receiver;

    public ReceiverClickListener(ClickableScreen.Section.Entry receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        ClickableScreen.onEntryClicked(this.receiver);
    }
}

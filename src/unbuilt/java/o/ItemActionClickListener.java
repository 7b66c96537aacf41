/*
 * On every click, passes the stored ValueCapture and ItemAction to the static
 * ValueCapture.capture, whichever view was clicked.
 */
package o;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener
{
    private ItemAction action;
    private ValueCapture valueCapture;
    
    public ItemActionClickListener(final ValueCapture valueCapture, final ItemAction action) {
        this.valueCapture = valueCapture;
        this.action = action;
    }
    
    @Override
    public final void onClick(final View view) {
        ValueCapture.capture(this.valueCapture, this.action);
    }
}

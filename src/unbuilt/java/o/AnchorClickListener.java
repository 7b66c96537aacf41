/*
 * Click listener that ignores the clicked view and passes the captured anchor and text to
 * AnchorHost.handleClick.
 */
package o;

import android.view.View;

public final class AnchorClickListener implements View.OnClickListener
{
    private AnchorHost anchor;
    private String text;
    
    public AnchorClickListener(final AnchorHost anchor, final String text) {
        this.anchor = anchor;
        this.text = text;
    }
    
    @Override
    public final void onClick(final View view) {
        AnchorHost.handleClick(this.anchor, this.text);
    }
}

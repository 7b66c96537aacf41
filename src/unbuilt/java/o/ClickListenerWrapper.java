/*
 * Turns a view click into a call to ClickHandlerHost.handleClick with the stored target and tag;
 * the clicked View itself is not passed on.
 */
package o;

import android.view.View;

public final class ClickListenerWrapper implements View.OnClickListener {
    private ClickHandlerHost target;
    private Object tag;
    public ClickListenerWrapper(ClickHandlerHost item, Object obj) {
        this.target = item;
        this.tag = obj;
    }

    @Override public final void onClick(View view) {
        ClickHandlerHost.handleClick(this.target, this.tag);
    }
}

/*
 * Key event listener that hands each event to KeyDispatcher.dispatch, together with the dispatcher
 * and helper captured at construction.
 */
package o;

import android.view.KeyEvent;

public final class KeyEventForwarder implements KeyEventListener
{
    private KeyDispatcher dispatcher;
    private KeyTarget helper;
    
    public KeyEventForwarder(final KeyDispatcher dispatcher, final KeyTarget helper) {
        this.dispatcher = dispatcher;
        this.helper = helper;
    }
    
    @Override
    public final void onKeyEvent(final KeyTarget target, final KeyEvent keyEvent, final String s) {
        // Dispatch receives both the fixed helper and the target that reported this event.
        KeyDispatcher.dispatch(this.dispatcher, this.helper, target, keyEvent);
    }
}

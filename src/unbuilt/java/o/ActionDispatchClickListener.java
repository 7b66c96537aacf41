/*
 * Passes each click to the static ActionDispatcher.dispatch with the dispatcher and argument
 * captured at construction; the clicked view is not used.
 */
package o;

import android.view.View;

public final class ActionDispatchClickListener implements View.OnClickListener {
    private Object argument;
    private ActionDispatcher holder;

    public ActionDispatchClickListener(ActionDispatcher dispatcher, Object argument) {
        this.holder = dispatcher;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        ActionDispatcher.dispatch(this.holder, this.argument);
    }
}

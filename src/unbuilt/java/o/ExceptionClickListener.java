/*
 * Passes any click on its view to ActionView.onActionClick with the ActionView given at
 * construction.
 */
package o;

import android.view.View;

public final class ExceptionClickListener implements View.OnClickListener {
    private ActionView exception;

    public ExceptionClickListener(ActionView actionView) {
        this.exception = actionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionView.onActionClick(this.exception);
    }
}

package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private Object argument;
    private ActionDispatcher holder;

    public ActionClickListener(ActionDispatcher dispatcher, Object argument) {
        this.holder = dispatcher;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        ActionDispatcher.dispatch(this.holder, this.argument);
    }
}

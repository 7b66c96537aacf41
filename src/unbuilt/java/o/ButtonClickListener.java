package o;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    private ButtonHandler target;

    public ButtonClickListener(ButtonHandler obj) {
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. Only the stored target is passed on.
        ButtonHandler.handleClick(this.target);
    }
}

package o;

import android.view.View;

public final class EditorActionClickListener implements View.OnClickListener {
    private ActionHandler target;

    public EditorActionClickListener(ActionHandler obj) {
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Handled by EditorHandler with the stored target. The clicked view is ignored.
        EditorHandler.handleActionClick(this.target);
    }
}

/*
 * Forwards each click to ButtonPanel.onSecondButtonClick for the panel given at construction,
 * ignoring the clicked view.
 */
package o;

import android.view.View;

public final class WriteClickListener implements View.OnClickListener {
    private ButtonPanel target;

    public WriteClickListener(ButtonPanel target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ButtonPanel.onSecondButtonClick(this.target);
    }
}

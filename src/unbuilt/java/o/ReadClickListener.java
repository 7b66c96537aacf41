/*
 * Forwards each click to ButtonPanel.onFirstButtonClick for the panel given at construction,
 * ignoring the clicked view.
 */
package o;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {
    private ButtonPanel target;

    public ReadClickListener(ButtonPanel target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ButtonPanel.onFirstButtonClick(this.target);
    }
}

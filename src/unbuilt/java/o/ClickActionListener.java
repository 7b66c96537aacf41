/*
 * Forwards every click, ignoring the clicked view, to UpdateNotice.onPrimaryClick for the notice
 * given at construction.
 */
package o;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    private UpdateNotice updateTarget;

    public ClickActionListener(UpdateNotice notice) {
        this.updateTarget = notice;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateNotice.onPrimaryClick(this.updateTarget);
    }
}

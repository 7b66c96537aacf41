/*
 * Forwards every click, whatever view was clicked, to UpdateNotice.onSecondaryClick with the
 * notice given at construction.
 */
package o;

import android.view.View;

public final class AltClickActionListener implements View.OnClickListener {
    private UpdateNotice updateTarget;

    public AltClickActionListener(UpdateNotice notice) {
        this.updateTarget = notice;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateNotice.onSecondaryClick(this.updateTarget);
    }
}

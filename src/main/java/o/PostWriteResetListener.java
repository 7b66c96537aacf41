package o;

import android.app.Dialog;
import android.view.View;

final class PostWriteResetListener implements DialogItem.OnClickListener {
    private MessageDialog dialog;
    private AccountIdentifiers outer;

    PostWriteResetListener(AccountIdentifiers r1, MessageDialog r2) {
        this.outer = r1;
        this.dialog = r2;
    }

    @Override
    public void onClick(View v) {
        if (!this.outer.destroyed) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Dropping location and then updating its view clears the attached place. In view
            // mode 1, changed is flagged first.
            this.outer.location = null;
            if (this.outer.mode == 1) {
                this.outer.modified = true;
            }
            this.outer.updateLocationView();
        }
    }
}

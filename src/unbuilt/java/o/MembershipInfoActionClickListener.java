package o;

import android.view.View;

final class MembershipInfoActionClickListener implements View.OnClickListener {
    private MembershipInfoDialog dialog;

    MembershipInfoActionClickListener(MembershipInfoDialog membershipInfoDialog) {
        this.dialog = membershipInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        // Offline taps are ignored; otherwise the dialog's listener runs if one is set.
        if (!ViewUtils.isNetworkAvailable()) return;

        if (this.dialog.listener != null) {
            this.dialog.listener.onAction();
        }
    }
}

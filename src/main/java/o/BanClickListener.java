/*
 * When clicked, and only if AppUtils.debounce() returns true and the fragment has an activity, a
 * room id and a user id, opens a MessageDialog. The ban itself is sent only from the dialog's
 * button, by BanConfirmListener, which is given the dialog so it can dismiss it.
 */
package o;

import app.ProfileFragment;

import common.AppUtils;
import android.view.View;

public final class BanClickListener implements View.OnClickListener {
    final ProfileFragment owner;

    public BanClickListener(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && this.owner.getActivity() != null && this.owner.roomIdx != null && this.owner.userIdx != null) {
            MessageDialog dialog = new MessageDialog(this.owner.getActivity());
            dialog.setContent(this.owner.getString(2131756475), null, this.owner.getString(2131755255), this.owner.getString(2131756460), new BanConfirmListener(this, dialog));
            dialog.show();
        }
    }
}

/*
 * Button handler for the dialog from showMoimHomeDialog. It dismisses the dialog, then starts the
 * HttpUtils activity class and passes the current moim index under IntentExtras.MOIM_IDX.
 */
package o;

import common.IntentExtras;
import android.content.Intent;
import android.view.View;

final class OpenActivityDialogListener implements MessageDialog.OnButtonClickListener {
    private MessageDialog dialog;
    private UserInfoEditFragment fragment;

    OpenActivityDialogListener(UserInfoEditFragment userInfoEditFragment, MessageDialog messageDialog) {
        this.fragment = userInfoEditFragment;
        this.dialog = messageDialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.fragment.getContext(), HttpUtils.class);
        // setFlags replaces any flags already on the intent with this value.
        intent.setFlags(603979776);
        intent.putExtra(IntentExtras.MOIM_IDX, UserInfoEditFragment.getMoimIdx(this.fragment));
        this.fragment.startActivity(intent);
    }
}

/*
 * Starts the account drop-out request when the confirm button is clicked, but only while the
 * agreement check is selected. It hides the keyboard and shows the progress view before it sends
 * the user's token.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;

final class DropOutActivityConfirmClickListener implements View.OnClickListener {
    private DropOutActivity activity;
    private UserInfo userInfo;

    DropOutActivityConfirmClickListener(DropOutActivity dropOutActivity, UserInfo userInfo) {
        this.activity = dropOutActivity;
        this.userInfo = userInfo;
    }

    public final void onClick(View view) {
        if (!this.activity.destroyed && AppUtils.debounce()) {
            if (!this.activity.agreeCheck.isSelected()) {
                return;
            }
            AppUtils.hideKeyboard(this.activity);
            DropOutActivity.getProgressView(this.activity).setVisibility(View.VISIBLE);
            // Id type 3 sends an empty password, and every other id type sends the text typed into
            // the password field.
            if (this.userInfo.getIdType() == 3) {
                DropOutActivity.requestDropOut(this.activity, this.userInfo.getUserToken(), "");
            } else {
                DropOutActivity.requestDropOut(this.activity, this.userInfo.getUserToken(), this.activity.passwordEdit.getText().toString());
            }
        }
    }
}

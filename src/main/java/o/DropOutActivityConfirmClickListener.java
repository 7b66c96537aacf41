package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfo;

final class DropOutActivityConfirmClickListener implements View.OnClickListener {
    private DropOutActivity fragment;
    private UserInfo userInfo;

    DropOutActivityConfirmClickListener(DropOutActivity dropOutActivity, UserInfo userInfo) {
        this.fragment = dropOutActivity;
        this.userInfo = userInfo;
    }

    /**
     * Sends the drop-out request only while the activity lives, the click passes the throttle, and
     * the agreement box is selected.
     */
    public final void onClick(View view) {
        if (!this.fragment.destroyed && AppUtils.debounce()) {
            if (!this.fragment.agreeCheck.isSelected()) {
                return;
            }
            AppUtils.hideKeyboard(this.fragment);
            DropOutActivity.getProgressView(this.fragment).setVisibility(View.VISIBLE);
            // Id type 3 sends an empty password instead of the typed text.
            if (this.userInfo.getIdType() == 3) {
                DropOutActivity.requestDropOut(this.fragment, this.userInfo.getUserToken(), "");
            } else {
                DropOutActivity.requestDropOut(this.fragment, this.userInfo.getUserToken(), this.fragment.passwordEdit.getText().toString());
            }
        }
    }
}

/*
 * Toggles the drop-out agreement check on each debounced click, recolours the input underline to
 * match, and then has the activity re-check its confirm button.
 */
package o;

import common.AppUtils;
import android.view.View;

final class DropOutActivityAgreeClickListener implements View.OnClickListener {
    private DropOutActivity activity;

    DropOutActivityAgreeClickListener(DropOutActivity dropOutActivity) {
        this.activity = dropOutActivity;
    }

    public final void onClick(View view) {
        if (!this.activity.destroyed && AppUtils.debounce()) {
            // XOR with true flips the current selection, so a selected check becomes unselected
            // and an unselected one becomes selected.
            this.activity.agreeCheck.setSelected(true ^ this.activity.agreeCheck.isSelected());
            if (this.activity.agreeCheck.isSelected()) {
                this.activity.inputLine.setBackgroundColor(-12829333);
            } else {
                this.activity.inputLine.setBackgroundColor(-1118482);
            }
            this.activity.updateConfirmButton();
        }
    }
}

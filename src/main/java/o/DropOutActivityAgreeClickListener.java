package o;

import common.AppUtils;
import android.view.View;

final class DropOutActivityAgreeClickListener implements View.OnClickListener {
    private DropOutActivity fragment;

    DropOutActivityAgreeClickListener(DropOutActivity dropOutActivity) {
        this.fragment = dropOutActivity;
    }

    /**
     * Toggles the agreement box, recolors the input line to match the new state, then refreshes
     * the confirm button.
     */
    public final void onClick(View view) {
        if (!this.fragment.destroyed && AppUtils.debounce()) {
            this.fragment.agreeCheck.setSelected(true ^ this.fragment.agreeCheck.isSelected());
            if (this.fragment.agreeCheck.isSelected()) {
                this.fragment.inputLine.setBackgroundColor(-12829333);
            } else {
                this.fragment.inputLine.setBackgroundColor(-1118482);
            }
            this.fragment.updateConfirmButton();
        }
    }
}

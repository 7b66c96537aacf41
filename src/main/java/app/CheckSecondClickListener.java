/*
 * Works like the first-checkbox listener, but for the second checkbox: a row tap flips its image
 * and its "true"/"false" tag, and the save row reads that tag when it builds its update.
 */
package app;

import android.view.View;

import com.tordanex.bubble.sports.R;
import common.AppUtils;

final class CheckSecondClickListener implements View.OnClickListener {
    private MoimSettingFragment owner;

    CheckSecondClickListener(MoimSettingFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (!this.owner.destroyed && AppUtils.isNetworkConnected()) {
            if (this.owner.checkSecond.getTag().equals("false")) {
                this.owner.checkSecond.setImageResource(R.drawable.tm_ic_checkbox_01_on);
                this.owner.checkSecond.setTag("true");
                // The early return stops the following check from undoing the change just made.
                return;
            }
            if (this.owner.checkSecond.getTag().equals("true")) {
                this.owner.checkSecond.setImageResource(R.drawable.tm_ic_checkbox_01_off);
                this.owner.checkSecond.setTag("false");
            }
        }
    }
}

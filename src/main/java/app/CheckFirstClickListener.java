/*
 * Flips the owner fragment's first checkbox image on or off and stores its state as a
 * "true"/"false" string tag, which the save row later turns into a 1 or 0 flag.
 */
package app;

import android.view.View;

import com.tordanex.bubble.sports.R;
import common.AppUtils;

final class CheckFirstClickListener implements View.OnClickListener {
    private MoimSettingFragment owner;

    CheckFirstClickListener(MoimSettingFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The tap is lost while the owner is destroyed or the device is offline.
        if (!this.owner.destroyed && AppUtils.isNetworkConnected()) {
            if (this.owner.checkFirst.getTag().equals("false")) {
                this.owner.checkFirst.setImageResource(R.drawable.tm_ic_checkbox_01_on);
                this.owner.checkFirst.setTag("true");
                // Without this return the next test would see the new "true" tag and switch the
                // box straight back off.
                return;
            }
            if (this.owner.checkFirst.getTag().equals("true")) {
                this.owner.checkFirst.setImageResource(R.drawable.tm_ic_checkbox_01_off);
                this.owner.checkFirst.setTag("false");
            }
        }
    }
}

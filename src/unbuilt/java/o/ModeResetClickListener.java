/*
 * Every click updates the ModeController with an empty string, but the mode is reset to 0 only
 * when the debounce check passes.
 */
package o;

import common.AppUtils;
import android.view.View;

public final class ModeResetClickListener implements View.OnClickListener {
    private ModeController instance;

    @Override
    public final void onClick(View view) {
        ModeControllerUtil.update(this.instance, "");
        if (AppUtils.debounce()) {
            this.instance.setMode(0);
        }
    }

    public ModeResetClickListener(ModeController instance) {
        this.instance = instance;
    }
}

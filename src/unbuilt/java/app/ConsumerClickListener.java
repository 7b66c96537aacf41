/*
 * A click handler that switches the held ModeHolder to mode 1, but only when
 * DeviceUtils.isClickAllowed() returns true at that moment.
 */
package app;

import android.view.View;

public final class ConsumerClickListener
implements View.OnClickListener {
    private ModeHolder modeHolder;

    public ConsumerClickListener(ModeHolder modeHolder) {
        this.modeHolder = modeHolder;
    }

    @Override
    public final void onClick(View view) {
        ModeHolder target = this.modeHolder;
        if (DeviceUtils.isClickAllowed()) {
            target.setMode(1);
        }
    }
}

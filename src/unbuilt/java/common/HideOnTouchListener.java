/*
 * Touch listener that, on ACTION_UP (action 1), posts a HideRunnable for its target 30 ms later on
 * a new Handler, and returns false so the event is not consumed.
 */
package common;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public final class HideOnTouchListener implements View.OnTouchListener {

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HideTarget hideTarget = this.target;
        if (1 == motionEvent.getAction()) {
            new Handler().postDelayed(new HideRunnable(hideTarget), 30);
        }
        return false;
    }

    public HideOnTouchListener(HideTarget speedMeterServiceApi) {
        this.target = speedMeterServiceApi;
    }

    private HideTarget target;
}

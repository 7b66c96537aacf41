package o;

import android.view.View;

public final class RoomLookupCloseClickListener implements View.OnClickListener {
    private RoomLookupListener listener;

    public RoomLookupCloseClickListener(RoomLookupListener equalizerActivity) {
        this.listener = equalizerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Skips finish() when the activity is already finishing or destroyed, so repeated taps do
        // nothing.
        if (!this.listener.activity.isDestroyed() && !this.listener.activity.isFinishing()) {
            this.listener.activity.finish();
        }
    }
}

package o;

import android.view.View;

import app.MoimActivity;

final class MoimCloseClickListener implements View.OnClickListener {
    private MoimActivity activity;

    MoimCloseClickListener(MoimActivity moimActivity) {
        this.activity = moimActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Skips finish when the activity is already destroyed or finishing, so repeated clicks
        // finish once.
        if (this.activity.destroyed || this.activity.isFinishing()) {
            return;
        }
        this.activity.finish();
    }
}

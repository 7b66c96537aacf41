package app;

import android.view.View;

/**
 * The cancel button of app.ForwardActivity's upload progress.
 */
final class CancelUploadClickListener implements View.OnClickListener {
    private final ForwardActivity activity;

    CancelUploadClickListener(ForwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onCancelUploadClick(view);
    }
}

/*
 * Close button: calls ActionGuard.refresh with the activity, then finishes it without setting any
 * result.
 */
package o;

import android.view.View;

final class MediaPickerActivityCloseClickListener
        implements View.OnClickListener {
    private MediaPickerActivity activity;

    MediaPickerActivityCloseClickListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Runs before finish, while the activity is still open.
        ActionGuard.refresh(this.activity);
        this.activity.finish();
    }
}

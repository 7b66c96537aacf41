package o;

import android.view.View;

final class MediaPickerActivity$8
        implements View.OnClickListener {
    private MediaPickerActivity activity;

    MediaPickerActivity$8(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActionGuard.refresh(this.activity);
        this.activity.finish();
    }
}

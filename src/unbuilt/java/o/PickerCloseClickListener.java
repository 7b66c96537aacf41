package o;

import android.view.View;

/**
 * Any click on the attached view finishes the picker activity.
 */
final class PickerCloseClickListener implements View.OnClickListener {
    private PickerActivity activity;

    PickerCloseClickListener(PickerActivity pickerActivity) {
        this.activity = pickerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

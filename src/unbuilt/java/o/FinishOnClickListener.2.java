package o;

import android.view.View;

/**
 * Any click on the attached view finishes the picker activity.
 */
final class FinishOnClickListener implements View.OnClickListener {
    private PickerActivity activity;

    FinishOnClickListener(PickerActivity pickerActivity) {
        this.activity = pickerActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

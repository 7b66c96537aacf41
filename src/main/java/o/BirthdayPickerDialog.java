package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * The birthday picker of the profile editor (o.ProfileEditFragment, with o.BirthdayPickerListener):
 * a month (1-12) and a day wheel, no year. The confirm button hands the picked month and day to the
 * listener, which closes the dialog itself once the birthday is saved (an unchanged birthday leaves
 * it open). Written by P1 (session 3) from its callers.
 */
public final class BirthdayPickerDialog extends AlertDialog {
    // Without a year, February keeps its 29th.
    private static final int[] DAYS_IN_MONTH = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    public interface Listener {
        void onPicked(int month, int day);
    }

    public BirthdayPickerDialog(Context context, Listener listener, int month, int day, boolean cancelable) {
        super(context);
        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(Math.max(1, Math.min(12, month)));
        final NumberPicker dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(DAYS_IN_MONTH[monthPicker.getValue() - 1]);
        dayPicker.setValue(Math.max(1, Math.min(dayPicker.getMaxValue(), day)));
        monthPicker.setOnValueChangedListener((picker, oldValue, newValue) -> dayPicker.setMaxValue(DAYS_IN_MONTH[newValue - 1]));
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(monthPicker);
        layout.addView(dayPicker);
        setView(layout);
        setCancelable(cancelable);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dismiss());
        // Set after show, so that a click does not close the dialog by itself.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        setOnShowListener(dialog -> getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                view -> listener.onPicked(monthPicker.getValue(), dayPicker.getValue())));
    }
}

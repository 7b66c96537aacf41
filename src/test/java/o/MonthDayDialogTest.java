package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.NumberPicker;

import com.tordanex.bubble.sports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The birthday picker of the profile editor (o.ProfileEditFragment.showBirthdayPicker opens the first
 * commit's MonthDayDialog on a themed wrapper of the activity, confirm on click): turning the month
 * to February limits the day to 29, and confirm hands the picked month and day to the listener
 * without closing the dialog (BirthdayPickerListener closes it once the birthday is saved).
 */
@RunWith(RobolectricTestRunner.class)
public class MonthDayDialogTest {

    @Test
    public void februaryLimitsTheDayAndConfirmReportsThePickWithoutClosing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] picked = new int[2];
        MonthDayDialog dialog = new MonthDayDialog(new ContextThemeWrapper(activity, R.style.PickerDialogTheme),
                (month, day) -> {
                    picked[0] = month;
                    picked[1] = day;
                }, 1, 31, true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        NumberPicker monthPicker = dialog.findViewById(R.id.picker_month);
        NumberPicker dayPicker = dialog.findViewById(R.id.picker_day);
        assertEquals(31, dayPicker.getValue());
        // The user turns the month wheel from January to February.
        NumberPicker.OnValueChangeListener monthListener = ReflectionHelpers.getField(monthPicker, "mOnValueChangeListener");
        monthPicker.setValue(2);
        monthListener.onValueChange(monthPicker, 1, 2);
        assertEquals(29, dayPicker.getMaxValue());
        assertEquals(29, dayPicker.getValue());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, picked[0]);
        assertEquals(29, picked[1]);
        assertTrue(dialog.isShowing());
    }
}

package o;

import kotlin.jvm.internal.Intrinsics;
import android.widget.NumberPicker;

public final class NumberPickerChangeListener implements NumberPicker.OnValueChangeListener {
    private MonthDayDialog owner;

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        MonthDayDialog panel = this.owner;
        Integer num = null;
        Intrinsics.checkNotNullParameter(panel, "");
        // This runs before month is updated, so the dialog still holds the previous month here.
        panel.updateDayMax(i2);
        panel.month = i2;
        NumberPicker numberPicker2 = panel.dayPicker;
        // With no day picker, day keeps its last value.
        if ((numberPicker2 == null ? null : Integer.valueOf(numberPicker2.getValue())) != null) {
            NumberPicker numberPicker3 = panel.dayPicker;
            if (numberPicker3 != null) {
                num = Integer.valueOf(numberPicker3.getValue());
            }
            Intrinsics.checkNotNull(num);
            panel.day = num.intValue();
        }
        // Called only after both values are stored.
        panel.updateTitle(panel.month, panel.day);
    }

    public NumberPickerChangeListener(MonthDayDialog owner) {
        this.owner = owner;
    }
}

package o;

import kotlin.jvm.internal.Intrinsics;
import android.widget.NumberPicker;

public final class NumberPickerChangeListener implements NumberPicker.OnValueChangeListener {
    private TwoValuePicker owner;

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        TwoValuePicker panel = this.owner;
        Integer num = null;
        Intrinsics.checkNotNullParameter(panel, "");
        // This runs before firstValue is updated, so the panel still holds the previous value
        // here.
        panel.onFirstValueChanged(i2);
        panel.firstValue = i2;
        NumberPicker numberPicker2 = panel.secondPicker;
        // With no second picker, secondValue keeps its last value.
        if ((numberPicker2 == null ? null : Integer.valueOf(numberPicker2.getValue())) != null) {
            NumberPicker numberPicker3 = panel.secondPicker;
            if (numberPicker3 != null) {
                num = Integer.valueOf(numberPicker3.getValue());
            }
            Intrinsics.checkNotNull(num);
            panel.secondValue = num.intValue();
        }
        // Called only after both values are stored.
        panel.onValuesChanged(panel.firstValue, panel.secondValue);
    }

    public NumberPickerChangeListener(TwoValuePicker owner) {
        this.owner = owner;
    }
}

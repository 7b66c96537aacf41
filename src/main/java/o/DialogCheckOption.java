package o;

import android.content.Context;
import android.widget.CheckBox;

/**
 * The check row of a MessageDialog ("delete from the device too", "don't show again"): checked
 * follows the box, and callers read it when a button is pressed.
 */
public final class DialogCheckOption extends CheckBox {
    public boolean checked;

    public DialogCheckOption(Context context) {
        super(context);
        setOnCheckedChangeListener((button, isChecked) -> this.checked = isChecked);
    }
}

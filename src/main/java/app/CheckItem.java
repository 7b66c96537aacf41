package app;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

/**
 * A check box row of a ContentDialog; checked follows the box.
 */
public final class CheckItem extends DialogItem {
    private final CharSequence text;
    public boolean checked;

    public CheckItem(CharSequence text) {
        this.text = text;
    }

    @Override
    public View createView(Context context) {
        CheckBox box = new CheckBox(context);
        box.setText(text);
        box.setChecked(checked);
        box.setOnCheckedChangeListener((view, isChecked) -> checked = isChecked);
        return box;
    }
}

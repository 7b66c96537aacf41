/*
 * Shows one selectable font-size choice as a row that inflates a layout, sets a size label in that
 * size, and marks a selection indicator. setChecked copies the checked state into the indicator's
 * selected state so the layout can draw it. setFontSize rebinds the same views for a new size.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FontSizeOption extends LinearLayout implements Checkable {

    private TextView sizeText;
    private TextView sampleText;
    private View indicator;

    private boolean checked = false;
    private int fontSize = 0;

    public FontSizeOption(Context context, int fontSize) {
        super(context);
        // setTextSize with a plain number uses scaled pixels, so the option follows the user's
        // system font scale.
        this.fontSize = fontSize;

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(2131493054, this, true);
        indicator = findViewById(2131299113);

        sampleText = (TextView) findViewById(2131298257);
        // Size 15 gets a different sample string than the other sizes.
        if (this.fontSize == 15) {
            sampleText.setText(context.getString(2131755697));
        }

        sizeText = (TextView) findViewById(2131299114);
        sizeText.setTextSize(this.fontSize);
    }

    /**
     * Lookups are repeated so this also works on a recycled row, but only the size label and the
     * size-15 sample text are updated. Other sizes keep whatever sample text the row had.
     */
    public void setFontSize(int position, int fontSize) {
        this.fontSize = fontSize;

        indicator = findViewById(2131299113);

        sampleText = (TextView) findViewById(2131298257);
        if (this.fontSize == 15) {
            sampleText.setText(getContext().getString(2131755697));
        }

        sizeText = (TextView) findViewById(2131299114);
        sizeText.setTextSize(this.fontSize);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        indicator.setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        if (checked) {
            checked = false;
        }
        else {
            checked = true;
        }
    }
}

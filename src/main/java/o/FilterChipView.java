/*
 * Chip view with a label, an image and an indicator inflated from a layout. setSelected marks the
 * indicator and turns the label white when selected, or back to the color the constructor sets
 * otherwise.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FilterChipView extends LinearLayout {
    public ImageView imageView;
    private TextView textView;

    private View indicator;

    public FilterChipView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493069, this, true);
        this.textView = findViewById(2131298271);
        this.imageView = findViewById(2131296788);
        this.indicator = findViewById(2131297767);
        getContext();
        this.textView.setTextColor(1308622847);
        // Starts unselected, matching the text color set just above.
        this.indicator.setSelected(false);
    }

    public final void setFilterName(String name) {
        this.textView.setText(name);
    }

    @Override
    public final void setSelected(boolean selected) {
        // super.setSelected is not called, so only the indicator's state changes, not the chip's
        // own.
        this.indicator.setSelected(selected);
        if (selected) {
            TextView selectedText = this.textView;
            getContext();
            selectedText.setTextColor(Color.WHITE);
            return;
        }
        TextView unselectedText = this.textView;
        getContext();
        unselectedText.setTextColor(1308622847);
    }
}

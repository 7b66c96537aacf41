package app;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A text row of a ContentDialog, from a string or a string resource; textColor is a colour
 * resource (0 for the theme's); onClickListener, when set, makes the row tappable.
 */
public class TextItem extends DialogItem {
    private final CharSequence text;
    private final int textRes;
    public float textSize = 16.0f;
    public int textColor;
    public View.OnClickListener onClickListener;

    public TextItem(CharSequence text) {
        this.text = text;
        this.textRes = 0;
    }

    public TextItem(int textRes) {
        this.text = null;
        this.textRes = textRes;
    }

    @Override
    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setText(text != null ? text : context.getString(textRes));
        view.setTextSize(textSize);
        if (textColor != 0) {
            view.setTextColor(ContextCompat.getColor(context, textColor));
        }
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        return view;
    }
}

package app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * A tappable option row of a ContentDialog (P6, for o.OptionalProfileViewModel's menus): a tap
 * runs onClickListener. A plain row then closes the dialog (a menu choice); a radio row shows its
 * checked mark, moves it there on a tap and keeps the dialog open until a button closes it. A row
 * that is not enabled takes no tap.
 */
public final class OptionItem extends DialogItem {
    private final int textRes;
    private final CharSequence text;
    private final boolean radio;
    public boolean enabled = true;
    public boolean checked;
    public View.OnClickListener onClickListener;

    public OptionItem(int textRes, boolean radio) {
        this.textRes = textRes;
        this.text = null;
        this.radio = radio;
    }

    /** A row whose label is given as text (o.AccountIdentifiers' menu names). */
    public OptionItem(CharSequence text, boolean radio) {
        this.textRes = 0;
        this.text = text;
        this.radio = radio;
    }

    @Override
    public View createView(Context context) {
        TextView view = radio ? new RadioButton(context) : new TextView(context);
        if (text != null) {
            view.setText(text);
        } else {
            view.setText(textRes);
        }
        view.setTextSize(16.0f);
        view.setEnabled(enabled);
        if (radio) {
            ((RadioButton) view).setChecked(checked);
        }
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), padding);
        view.setOnClickListener(clicked -> {
            if (radio) {
                checked = true;
                ViewGroup parent = (ViewGroup) clicked.getParent();
                for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child instanceof RadioButton) {
                        ((RadioButton) child).setChecked(child == clicked);
                    }
                }
            } else if (dismiss != null) {
                dismiss.onDismiss();
            }
            if (onClickListener != null) {
                onClickListener.onClick(clicked);
            }
        });
        return view;
    }
}

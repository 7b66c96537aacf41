package app;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of an app.AlertPopup (the class stands nowhere in the first commit; written from the
 * star talk select screen, which fills its fields and reads boxChecked): a title, a message and a
 * sub message, its buttons (ButtonItem: which is Android's dialog button id, -1 positive, -2
 * negative, and its label), and what the buttons tell: a PopupListeners.OnButtonClickListener
 * hears the positive button (the negative one closes), a PopupListeners.OnLinkDialogListener hears
 * -2 as its link and -1 as its close. Layout type 7 is the notice with a link, which shows the
 * "do not show again" box labelled with the title.
 */
public class AlertContentView extends LinearLayout {
    public static final int LAYOUT_LINK_NOTICE = 7;

    public final Context context;
    public String title;
    public String message;
    public String subMessage;
    public List<ButtonItem> buttons = new ArrayList<>();
    public Object buttonListener;
    public int layoutType;
    public boolean boxChecked;

    public AlertContentView(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding / 2);
        setBackgroundColor(Color.WHITE);
    }

    public final void setBoxChecked(boolean checked) {
        this.boxChecked = checked;
    }

    /** Builds the views from the fields; the popup dismisses where a button has no listener. */
    final void build(final AlertPopup popup) {
        removeAllViews();
        // The link notice (type 7) shows its title as the box's label ("do not show again").
        if (layoutType != LAYOUT_LINK_NOTICE) {
            addText(title, 18);
        }
        addText(message, 16);
        addText(subMessage, 13);
        if (layoutType == LAYOUT_LINK_NOTICE) {
            CheckBox box = new CheckBox(context);
            box.setText(title);
            box.setChecked(boxChecked);
            box.setOnCheckedChangeListener((view, checked) -> boxChecked = checked);
            addView(box);
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.END);
        for (final ButtonItem item : buttons) {
            Button button = new Button(context);
            button.setText(item.text);
            button.setOnClickListener(view -> {
                if (buttonListener instanceof PopupListeners.OnLinkDialogListener) {
                    PopupListeners.OnLinkDialogListener link = (PopupListeners.OnLinkDialogListener) buttonListener;
                    if (item.id == -2) {
                        link.onLinkClick();
                    } else {
                        link.onCloseClick();
                    }
                } else if (item.id == -1 && buttonListener instanceof PopupListeners.OnButtonClickListener) {
                    ((PopupListeners.OnButtonClickListener) buttonListener).onClick(view);
                } else {
                    popup.dismiss();
                }
            });
            row.addView(button);
        }
        addView(row);
    }

    private void addText(String text, int size) {
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.BLACK);
        addView(view);
    }

    /** One button of the popup: Android's dialog button id (-1 positive, -2 negative) and its label. */
    public static final class ButtonItem {
        public final int id;
        public final String text;

        public ButtonItem(int id, String text) {
            this.id = id;
            this.text = text;
        }
    }
}

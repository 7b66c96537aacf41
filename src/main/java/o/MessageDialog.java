package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * The app's message dialog: a message, an optional sub message under it, and one or two buttons.
 * The listener runs on the positive button and dismisses the dialog itself; without a listener the
 * positive button only dismisses. The negative button, shown only when it has a text, dismisses.
 * A null positive text falls back to the platform's OK. With an adapter set before show(), the
 * dialog lists its items in place of the message and buttons.
 */
public class MessageDialog extends Dialog {

    public interface OnButtonClickListener {
        void onButtonClick(View view);
    }

    /**
     * For two buttons that each act: onCancel on the negative button, onConfirm on the positive
     * one. The listener dismisses the dialog itself.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    public final Context context;
    public OptionAdapter adapter;
    /**
     * The check row of the dialog; setContent with a check text creates it.
     */
    public DialogCheckOption checkOption;
    private final TextView messageView;
    private final TextView subMessageView;
    private final Button negativeButton;
    private final Button positiveButton;
    private final LinearLayout buttons;
    private final ListView listView;
    private final LinearLayout checkRow;
    private boolean confirmInList;

    public MessageDialog(Context context) {
        super(context);
        this.context = context;
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        messageView = new TextView(context);
        messageView.setTextSize(16);
        subMessageView = new TextView(context);
        subMessageView.setTextSize(13);
        checkRow = new LinearLayout(context);
        listView = new ListView(context);
        listView.setVisibility(View.GONE);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, padding / 2, 0, 0);
        negativeButton = new Button(context);
        positiveButton = new Button(context);
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(negativeButton, weight);
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(weight));
        root.addView(messageView);
        root.addView(subMessageView);
        root.addView(listView);
        root.addView(checkRow);
        root.addView(buttons);
        setContentView(root);
        setMessage(null, null, null);
    }

    /**
     * One button, which dismisses.
     */
    public void setMessage(CharSequence message, String subMessage, String buttonText) {
        setContent(message, subMessage, null, buttonText, (OnButtonClickListener) null);
    }

    /**
     * One button, which runs the listener.
     */
    public void setContent(CharSequence message, String subMessage, String buttonText, OnButtonClickListener listener) {
        setContent(message, subMessage, null, buttonText, listener);
    }

    /**
     * Two buttons: the negative one on the left dismisses, the positive one on the right runs the
     * listener.
     */
    public void setContent(CharSequence message, String subMessage, String negativeText, String positiveText,
            OnButtonClickListener listener) {
        messageView.setText(message);
        messageView.setVisibility(message == null ? View.GONE : View.VISIBLE);
        subMessageView.setText(subMessage);
        subMessageView.setVisibility(subMessage == null ? View.GONE : View.VISIBLE);
        negativeButton.setText(negativeText);
        negativeButton.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
        negativeButton.setOnClickListener(v -> dismiss());
        positiveButton.setText(positiveText != null ? positiveText : context.getString(android.R.string.ok));
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(v);
            } else {
                dismiss();
            }
        });
    }

    /**
     * Two buttons with a check row above them that shows the check text; the listener reads
     * checkOption.checked.
     */
    public void setContent(CharSequence message, String subMessage, String checkText, String negativeText,
            String positiveText, OnButtonClickListener listener) {
        setContent(message, subMessage, negativeText, positiveText, listener);
        checkOption = new DialogCheckOption(context);
        checkOption.setText(checkText);
        checkRow.removeAllViews();
        checkRow.addView(checkOption);
    }

    public void setContent(CharSequence message, String subMessage, String negativeText, String positiveText,
            ConfirmListener listener) {
        setContent(message, subMessage, negativeText, positiveText, v -> listener.onConfirm());
        negativeButton.setOnClickListener(v -> listener.onCancel());
    }

    /**
     * List mode with one confirm button under the rows (checkable rows are read by the listener).
     */
    public void setItems(List<DialogItem> items, OnButtonClickListener confirmListener) {
        if (adapter == null) {
            adapter = new OptionAdapter(context);
        }
        adapter.setItems(items);
        setContent(null, null, null, null, confirmListener);
        confirmInList = true;
    }

    /**
     * The dialog's title, above its message (app.ChatRoomBackgroundActivity's notices set it).
     */
    public void setHeaderTitle(String title) {
        setTitle(title);
    }

    @Override
    public void show() {
        if (adapter != null) {
            listView.setAdapter(adapter);
            listView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
            subMessageView.setVisibility(View.GONE);
            buttons.setVisibility(confirmInList ? View.VISIBLE : View.GONE);
        }
        super.show();
    }
}

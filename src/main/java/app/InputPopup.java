/*
 * Builds its layout in code: a vertical stack of the text field, a progress bar that starts
 * hidden, and an OK button. The button reads the field on each tap and passes the text to whatever
 * text listener is set at that moment. Callers toggle the progress bar with setProgressVisible,
 * for example while the entered text is processed.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A popup with one text field. Its button hands the text to the OnTextListener; a cancel (back key
 * or a touch outside) goes to the OnCancelListener.
 */
public class InputPopup extends Dialog {

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnTextListener {
        void onText(String text);
    }

    private final EditText input;
    private final ProgressBar progress;
    /**
     * May stay null, and then a tap does nothing; it can be set before or after the dialog is
     * shown.
     */
    private OnTextListener textListener;

    public InputPopup(Context context, int inputType) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(context);
        input.setInputType(inputType);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        Button button = new Button(context);
        button.setText(android.R.string.ok);
        button.setOnClickListener(view -> {
            if (textListener != null) {
                // The button does not dismiss the dialog; the text listener decides what happens
                // next.
                textListener.onText(input.getText().toString());
            }
        });
        root.addView(input);
        root.addView(progress);
        root.addView(button);
        setContentView(root);
    }

    public void setCancelListener(OnCancelListener listener) {
        // Replaces any cancel listener set earlier on the Dialog; a null listener makes a later
        // cancel throw NullPointerException.
        setOnCancelListener(dialog -> listener.onCancel());
    }

    public void setTextListener(OnTextListener listener) {
        this.textListener = listener;
    }

    public void setProgressVisible(boolean visible) {
        // GONE, not INVISIBLE, so a hidden bar leaves no gap between the field and the button.
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

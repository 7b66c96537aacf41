/*
 * Presents an editable text field pre-filled with initialText and capped at maxLength characters,
 * and reports the outcome through callback. The close, cancel and confirm views route to static
 * handlers that are debounced and skip invalid fragments. Cancel and confirm call onInputResult
 * before dismissDialog, which hides the keyboard and pops the back stack. Callers set the three
 * public fields before the view is created, since onCreateView reads them once.
 */
package o;

import common.AppUtils;
import common.TextWatcherAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.Arrays;

public final class TextInputFragment extends BaseFragment {
    /**
     * When null, the field starts empty and the keyboard is not shown automatically.
     */
    public String initialText;
    /**
     * Becomes an InputFilter.LengthFilter limit, so longer typed or pasted text is cut off; zero
     * would block all input.
     */
    public int maxLength;
    public InputCallback callback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(2131493257, container, false);
        // A click listener makes the root consume taps, so they do not reach views behind the
        // fragment.
        contentView.setOnClickListener(v -> ignoreClick());
        View closeButton = contentView.findViewById(2131299143);
        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(v -> closeInput(this));
        TextView messageTextView = (TextView) contentView.findViewById(2131298325);
        messageTextView.setText(2131755093);
        KeyboardAwareEditText inputField = (KeyboardAwareEditText) contentView.findViewById(2131296907);
        if (inputField != null) {
            String initial = this.initialText;
            if (initial != null) {
                inputField.setText(initial);
                // Puts the cursor after the initial text.
                inputField.setSelection(initial.length());
                TextInputFragment fragment = this;
                // Show the keyboard after a short delay
                new Handler().postDelayed(() -> {
                    // The fragment may be detached during the 50 ms delay; showKeyboard checks
                    // this again on the UI thread.
                    if (!fragment.isDetached()) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> showKeyboard(fragment, inputField));
                        }
                    }
                }, 50L);
            }

            inputField.addTextChangedListener(new TextWatcherAdapter(inputField));
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)};
            inputField.setFilters(filters);
            ManageSetting.getInstance();
            inputField.setKeyboardEnterKeyMode(ManageSetting.getKeyboardEnterKeyMode(this.getActivity()));
            // Key events from the field go to handleEnterKey, which receives the same field as
            // both the text source and the view.
            inputField.setOnEditTextImeBackListener((view, event, text) -> handleEnterKey(this, inputField, view, event));
        }

        View closeCancelView = contentView.findViewById(2131296433);
        closeCancelView.setOnClickListener(v -> cancelInput(this));
        View closeConfirmView = contentView.findViewById(2131296489);
        closeConfirmView.setOnClickListener(v -> confirmInput(this, inputField));
        return contentView;
    }

    /**
     * Hides the keyboard first, then pops the back stack only when a fragment manager exists.
     */
    private final void dismissDialog() {
        AppUtils.hideKeyboard(this.getActivity());
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Handles the enter key: depending on the modifiers and the field's enter key mode
     * it either hides the keyboard or appends a line break.
     */
    public static final void handleEnterKey(TextInputFragment fragment, KeyboardAwareEditText nameFieldText, KeyboardAwareEditText view, KeyEvent event) {
        // Each press acts once, on release.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // Exactly one of Alt, Ctrl or Shift chooses the action: Alt hides the keyboard, Ctrl
            // or Shift adds a line break. With none or several held, the field's enter key mode
            // decides.
            boolean isAltPressed = event.isAltPressed();
            boolean isCtrlPressed = event.isCtrlPressed();
            boolean isShiftPressed = event.isShiftPressed();
            if (isAltPressed && !isCtrlPressed && !isShiftPressed) {
                AppUtils.hideKeyboard(fragment.getActivity());
            } else if (!isAltPressed && isCtrlPressed && !isShiftPressed) {
                Object[] args = new Object[]{nameFieldText.getText()};
                // The line break is appended at the end of the text, not at the cursor, and the
                // whole text is replaced; for example "ab" becomes "ab\n" with the cursor at 3.
                String newText = String.format("%s\n", Arrays.copyOf(args, args.length));
                nameFieldText.setText(newText);
                nameFieldText.setSelection(nameFieldText.length());
            } else if (!isAltPressed && !isCtrlPressed && isShiftPressed) {
                Object[] args = new Object[]{nameFieldText.getText()};
                String newText = String.format("%s\n", Arrays.copyOf(args, args.length));
                nameFieldText.setText(newText);
                nameFieldText.setSelection(nameFieldText.length());
            } else {
                // Mode 1 appends a line break, mode 2 hides the keyboard, and any other mode does
                // nothing.
                int enterKeyMode = nameFieldText.keyboardEnterKeyMode;
                if (enterKeyMode == 1) {
                    Object[] args = new Object[]{nameFieldText.getText()};
                    String newText = String.format("%s\n", Arrays.copyOf(args, args.length));
                    nameFieldText.setText(newText);
                    nameFieldText.setSelection(nameFieldText.length());
                } else {
                    enterKeyMode = nameFieldText.keyboardEnterKeyMode;
                    if (enterKeyMode == 2) {
                        AppUtils.hideKeyboard(fragment.getActivity());
                    }
                }
            }
        }
    }

    public static final void cancelInput(TextInputFragment fragment) {
        // debounce gates rapid repeat taps; a cancel reports false with null text.
        if (AppUtils.debounce() && !AppUtils.isInvalid(fragment)) {
            InputCallback callback = fragment.callback;
            if (callback != null) {
                callback.onInputResult(false, null);
            }

            fragment.dismissDialog();
        }
    }

    public static final void confirmInput(TextInputFragment fragment, KeyboardAwareEditText nameFieldText) {
        if (AppUtils.debounce() && !AppUtils.isInvalid(fragment)) {
            Editable text = nameFieldText.getText();
            // With no text at all, the tap does nothing.
            if (text != null) {
                String content = text.toString();
                // Blank input shows a toast and keeps the dialog open without calling the
                // callback.
                if (!AppUtils.isNotBlank(content)) {
                    AppUtils.showToast(fragment.getContext(), fragment.getString(2131757166), Toast.LENGTH_SHORT);
                } else {
                    InputCallback callback = fragment.callback;
                    // validate returning true means reject; with no callback the text is always
                    // accepted.
                    boolean rejected = callback != null && callback.validate(text);
                    if (!rejected) {
                        callback = fragment.callback;
                        if (callback != null) {
                            callback.onInputResult(true, content);
                        }

                        fragment.dismissDialog();
                    } else {
                        // After a rejection the dialog stays open so the text can be edited.
                        AppUtils.showToast(fragment.getContext(), fragment.getString(2131755057), Toast.LENGTH_SHORT);
                    }
                }
            }
        }
    }

    public static final void closeInput(TextInputFragment fragment) {
        if (AppUtils.debounce() && !AppUtils.isInvalid(fragment)) {
            // Closing dismisses without notifying the callback, unlike cancelInput.
            fragment.dismissDialog();
        }
    }

    public static final void showKeyboard(TextInputFragment fragment, KeyboardAwareEditText nameFieldText) {
        // Checked again because this runs after the posted delay.
        if (!fragment.isDetached()) {
            // Focusable flags are set before requestFocus, which does not give focus to a view
            // that cannot take it.
            nameFieldText.setFocusable(true);
            nameFieldText.setFocusableInTouchMode(true);
            nameFieldText.requestFocus();
            Context context = fragment.getActivity();
            Object service = context == null ? null : context.getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager imm = (InputMethodManager) service;
            if (imm != null) {
                // SHOW_IMPLICIT asks for the keyboard without forcing it open.
                imm.showSoftInput(nameFieldText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public static void ignoreClick() {
    }
}

/*
 * Builds the form for creating an open chat room: a header with close and submit buttons, a type
 * selector, and a title and description field, each with a live counter, a clear button and an
 * underline that follows focus. Text watchers on both fields rewrite the text in place to drop
 * newlines, leading blanks and characters past the limit. Submit is enabled only while the title
 * has text; on tap the fields are checked for ban words, and only if none are found is an
 * OpenChatInfo passed with createType to callback.onCreate. The host must set callback before
 * either header button does anything, and onDestroy clears it.
 */
package o;

import common.TextWatcherAdapter;
import common.AppUtils;
import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.OpenChatInfo;

import java.util.ArrayList;

public class OpenChatCreateFragment extends BaseFragment implements View.OnFocusChangeListener {
    public static final String TAG = OpenChatCreateFragment.class.getName();

    /**
     * Title limit, enforced by the title watcher's truncation and shown as the right side of the
     * "n/30" counter.
     */
    private final int titleMaxLength = 30;
    private final int descriptionMaxLength = 80;
    EditText titleEdit;
    TextView headerText;
    TextView submitButton;
    ImageView titleClearButton;
    EditText descriptionEdit;
    private TextView titleCounter, descriptionCounter;
    private View titleUnderline, descriptionUnderline;
    private ImageView descriptionClearButton;
    /**
     * Room type handed to onCreate: it starts at 10, onCreateView turns it into 12 when moimIdx is
     * positive, and showTypeDialog sets 9, 10, 11 or 12.
     */
    int createType = 10; // 만들 채팅방 타입

    /**
     * Host-side receiver: onCreate gets the chosen type plus the title and description, and
     * onClose is called from the header close button.
     */
    public interface OnCreateListener {
        void onCreate(int createType, OpenChatInfo openChatInfo);

        void onClose();
    }

    /**
     * Stays null until the host assigns it; while null both header buttons return without acting.
     */
    public OnCreateListener callback;

    // 타입 Dialog 출력
    static void showTypeDialog(OpenChatCreateFragment fragment) {
        // Each option dismisses the dialog, copies its label into headerText and picks createType
        // by whether a moim is set: the first option gives 11 with a moim or 9 without, the second
        // gives 12 or 10.
        MessageDialog dialog = new MessageDialog(fragment.getContext());
        ArrayList<DialogItem> items = new ArrayList<>();
        String openChat = fragment.getString(2131756558);
        items.add(new DialogItem(openChat, null, false, view -> {
            dialog.dismiss();
            fragment.headerText.setText(2131756558);
            if (fragment.moimIdx > 0) {
                fragment.createType = 11;
            } else {
                fragment.createType = 9;
            }
        }));
        String openProfile = fragment.getString(2131756557);
        items.add(new DialogItem(openProfile, null, false, view -> {
            dialog.dismiss();
            fragment.headerText.setText(2131756557);
            if (fragment.moimIdx > 0) {
                fragment.createType = 12;
            } else {
                fragment.createType = 10;
            }
        }));
        // MessageDialog may not have a list adapter yet, so one is created before the items are
        // set.
        if (dialog.adapter == null) {
            dialog.adapter = new OptionAdapter(dialog.context);
        }
        dialog.adapter.setItems(items);
        dialog.show();
    }

    /**
     * Read from the "moimIdx" argument in onCreateView with a default of 0; a positive value
     * selects the moim variants of the type and of the ban-word check.
     */
    long moimIdx;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493170, null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            moimIdx = bundle.getLong("moimIdx", 0);
        }

        TextView headerTitle = view.findViewById(R.id.header_title_textview);
        headerTitle.setText(getString(2131756482));

        View closeButton = view.findViewById(R.id.header_close_button);
        closeButton.setVisibility(View.VISIBLE);
        // The keyboard is hidden before handing control back so it does not stay open over the
        // host screen.
        closeButton.setOnClickListener(v -> {
            if (callback == null) return;
            AppUtils.hideKeyboard(getActivity());
            callback.onClose();
        });

        View icon = view.findViewById(R.id.header_close_button_icon);
        icon.setBackgroundResource(R.drawable.tm_ic_com_close_01_n);

        submitButton = view.findViewById(R.id.header_right_button_textview);
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText(2131756428);
        // Starts disabled; the title watcher, the description watcher's empty case and the end of
        // onCreateView each re-enable it from the title length.
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(v -> {
            // Repeated taps are dropped unless AppUtils.debounce() permits them.
            if (!AppUtils.debounce()) return;
            if (callback != null) {
                AppUtils.hideKeyboard(getActivity());
                // Moim rooms also check the moim's own ban words, which needs moimIdx.
                boolean result = moimIdx > 0 ? BanWordHighlighter.highlightMoimBanWords(getActivity(), moimIdx, titleEdit.getText(), descriptionEdit.getText()) : BanWordHighlighter.highlightBanWordsInInputs(getActivity(), titleEdit.getText(), descriptionEdit.getText());
                // A true result means a ban word was found, so a message dialog is shown and
                // onCreate is not called.
                if (result) {
                    MessageDialog dialog = new MessageDialog(getActivity());
                    dialog.setMessage(getString(2131755063), null, null);
                    dialog.show();
                    return;
                }

                String title = titleEdit.getText().toString();
                String description = descriptionEdit.getText().toString();
                OpenChatInfo openChatInfo = new OpenChatInfo();
                openChatInfo.setRoomName(title);
                openChatInfo.setDescription(description);
                callback.onCreate(createType, openChatInfo);
            }
        });

        LinearLayout profileTypeSection = view.findViewById(R.id.open_chat_type_section);
        profileTypeSection.setOnClickListener(v -> showTypeDialog(OpenChatCreateFragment.this));

        headerText = view.findViewById(R.id.move_select_type_textview);
        // Matches the value the second dialog option gives for a moim, so a moim room has a type
        // even if the dialog is never opened.
        if (moimIdx > 0) {
            createType = 12;
        }

        titleUnderline = view.findViewById(R.id.title_underline_view);
        // The title starts highlighted because it receives focus at the end of onCreateView.
        titleUnderline.setSelected(true);
        titleCounter = view.findViewById(R.id.title_counter_textview);
        titleClearButton = view.findViewById(R.id.title_clear_button);
        titleClearButton.setOnClickListener(v -> titleEdit.setText(""));
        titleEdit = view.findViewById(R.id.title_edittext);
        titleEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        titleEdit.setRawInputType(InputType.TYPE_CLASS_TEXT);
        titleEdit.setOnFocusChangeListener(this);
        // Both watchers call setText on their own field, which runs this watcher again on the new
        // text, so each rewrite path either returns or leaves text the next pass will accept.
        titleEdit.addTextChangedListener(new TextWatcherAdapter(titleEdit) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence tempString, int start, int lengthBefore, int lengthAfter) {
                super.onTextChanged(tempString, start, lengthBefore, lengthAfter);
                String input = tempString.toString();
                EditText editText = titleEdit;
                int maxLength = titleMaxLength;

                // An emptied field only re-evaluates the submit button; there is nothing to clean
                // or truncate.
                if (input == null || input.length() == 0) {
                    submitButton.setEnabled(titleEdit.length() != 0);
                    return;
                }

                // Newlines are turned into spaces and the caret goes just past the changed text,
                // clamped to the length; pasting "a\nb" into an empty field gives "a b" with start
                // 0 and lengthAfter 3, so the caret lands at 3.
                if (input.contains("\n")) {
                    editText.setText(input.replace("\n", " "));
                    if (start + lengthAfter > editText.getText().length()) editText.setSelection(editText.getText().length());
                    else editText.setSelection(start + lengthAfter);
                    return;
                }

                String trimmedInput = input.trim();
                // A lone whitespace character is trimmed away, leaving the field empty.
                if (input.length() == 1 && input.length() != trimmedInput.length()) {
                    input = trimmedInput;
                    editText.setText(input);
                } else {
                    // A leading space, newline or the character with code 12644 is removed; " abc"
                    // becomes "abc", and the rewrite triggers a fresh pass that applies the length
                    // check.
                    String firstChar = input.substring(0, 1);
                    if (firstChar.equals(Character.toString((char) 12644)) || firstChar.equals("\n") || firstChar.equals(" ")) {
                        if (input.length() == 1) editText.setText("");
                        else {
                            input = input.substring(1, input.length());
                            editText.setText(input);
                            return;
                        }
                    }
                }

                // Example with the limit of 30: typing one character at position 5 into a full
                // title gives length 31, and that single character is deleted again with the caret
                // at 5.
                if (input.length() > maxLength) {
                    StringBuilder sb = new StringBuilder(input);
                    int overMax = input.length() - maxLength;
                    if (lengthAfter == 1) {
                        sb.delete(start, start + 1);
                        editText.setText(sb.toString());
                        editText.setSelection(start);
                    } else if ((start == 0 && lengthAfter == input.length()) || start + lengthAfter == input.length()) {
                        sb.delete(maxLength, maxLength + overMax);
                        editText.setText(sb.toString());
                        editText.setSelection(start + lengthAfter - overMax);
                    } else {
                        // Otherwise the tail of the pasted run is dropped: 5 characters pasted at
                        // position 10 into 28 give overMax 3, selStart 10 + 5 - 3 = 12, and
                        // characters 12 to 15 are removed.
                        int selStart = start + lengthAfter - overMax;
                        sb.delete(selStart, selStart + overMax);
                        editText.setText(sb.toString());
                        editText.setSelection(selStart);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Runs after every edit, including the rewrites above, so the button, counter and
                // clear button reflect the final text.
                submitButton.setEnabled(titleEdit.length() != 0);
                int textLength = titleEdit.length();
                String counterString = String.format("%d/%d", textLength, titleMaxLength);
                titleCounter.setText(counterString);
                titleClearButton.setVisibility(textLength <= 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });

        descriptionUnderline = view.findViewById(R.id.description_underline_view);
        descriptionUnderline.setSelected(false);
        descriptionCounter = view.findViewById(R.id.description_counter_textview);
        descriptionClearButton = view.findViewById(R.id.description_clear_button);
        descriptionClearButton.setOnClickListener(v -> descriptionEdit.setText(""));
        descriptionEdit = view.findViewById(R.id.description_edittext);
        descriptionEdit.setOnFocusChangeListener(this);
        descriptionEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        descriptionEdit.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Applies the same cleaning and truncation as the title watcher with the limit of 80, but
        // its afterTextChanged leaves the submit button alone.
        descriptionEdit.addTextChangedListener(new TextWatcherAdapter(descriptionEdit) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence tempString, int start, int lengthBefore, int lengthAfter) {
                super.onTextChanged(tempString, start, lengthBefore, lengthAfter);
                String input = tempString.toString();
                EditText editText = descriptionEdit;
                int maxLength = descriptionMaxLength;

                if (input == null || input.length() == 0) {
                    // Submit depends only on the title, so clearing the description re-checks the
                    // title length.
                    submitButton.setEnabled(titleEdit.length() != 0);
                    return;
                }

                if (input.contains("\n")) {
                    editText.setText(input.replace("\n", " "));
                    if (start + lengthAfter > editText.getText().length()) editText.setSelection(editText.getText().length());
                    else editText.setSelection(start + lengthAfter);
                    return;
                }

                String trimmedInput = input.trim();
                if (input.length() == 1 && input.length() != trimmedInput.length()) {
                    input = trimmedInput;
                    editText.setText(input);
                } else {
                    String firstChar = input.substring(0, 1);
                    if (firstChar.equals(Character.toString((char) 12644)) || firstChar.equals("\n") || firstChar.equals(" ")) {
                        if (input.length() == 1) editText.setText("");
                        else {
                            input = input.substring(1, input.length());
                            editText.setText(input);
                            return;
                        }
                    }
                }

                // Example with the limit of 80: pasting 10 characters at position 20 into 75 gives
                // 85, overMax 5, selStart 20 + 10 - 5 = 25, and characters 25 to 30 are removed.
                if (input.length() > maxLength) {
                    StringBuilder sb = new StringBuilder(input);
                    int overMax = input.length() - maxLength;
                    if (lengthAfter == 1) {
                        sb.delete(start, start + 1);
                        editText.setText(sb.toString());
                        editText.setSelection(start);
                    } else if ((start == 0 && input.length() == lengthAfter) || start + lengthAfter == input.length()) {
                        sb.delete(maxLength, overMax + maxLength);
                        editText.setText(sb.toString());
                        editText.setSelection(start + lengthAfter - overMax);
                    } else {
                        int selStart = start + lengthAfter - overMax;
                        sb.delete(selStart, selStart + overMax);
                        editText.setText(sb.toString());
                        editText.setSelection(selStart);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int textLength = descriptionEdit.length();
                String counterString = String.format("%d/%d", textLength, descriptionMaxLength);
                descriptionCounter.setText(counterString);
                descriptionClearButton.setVisibility(textLength <= 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });

        // Focus is requested here, and again together with the keyboard in onActivityCreated.
        titleEdit.requestFocus();
        submitButton.setEnabled(titleEdit.length() != 0);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The 50 ms delay lets the view settle before the keyboard is forced open; the isInvalid
        // check skips the work if the fragment is no longer usable, and any exception from the
        // keyboard call is ignored.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (AppUtils.isInvalid(OpenChatCreateFragment.this)) return;
                try {
                    titleEdit.requestFocus();
                    InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Service.INPUT_METHOD_SERVICE);
                    if (m != null)
                        m.showSoftInput(titleEdit, InputMethodManager.SHOW_FORCED);
                } catch (Exception ignored) { }
            }
        }, 50);
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        // Runs on both gaining and losing focus; the underline follows which field raised the
        // event, while its clear button shows only when that field has focus and holds text.
        if (view.getId() == titleEdit.getId()) {
            titleUnderline.setSelected(true);
            descriptionUnderline.setSelected(false);
            titleClearButton.setVisibility(focus && titleEdit.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        } else if (view.getId() == descriptionEdit.getId()) {
            titleUnderline.setSelected(false);
            descriptionUnderline.setSelected(true);
            descriptionClearButton.setVisibility(focus && descriptionEdit.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so no later click reaches the host through a stale
        // listener.
        this.callback = null;
        super.onDestroy();
    }
}

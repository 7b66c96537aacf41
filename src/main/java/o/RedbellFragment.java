package o;

import common.AppUtils;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.tordanex.bubble.sports.R;

/**
 * The report ("redbell") screen: whose content is reported and its text, four fixed reasons and
 * one free-text reason capped at maxLength characters; send asks to confirm and hands the reason to
 * the callback. Its callers add it under the tag and back-stack name "RedbellFragment" and set type
 * (2 a post, 3 a comment: o.PostDetailActivity; 1 o.MoimMembershipActivity's text), which is read
 * only in onCreateView, so set it before the view is created. inputView is the progress its callers
 * show while the report is sent.
 */
public class RedbellFragment extends BaseFragment {
    public Callback callback;
    public ActionListener actionListener;
    /**
     * Controls which options are shown: option3 for modes 2, 3 and 5, option4 for modes 2 and 3,
     * and the free-text button for modes 4 and 5. The default of 4 hides both option3 and option4.
     */
    public int type = 4;
    TextView counterText;
    View backButton;
    View option1;
    View option2;
    View option3;
    View option4;
    View option5;
    View closeButton;
    View sendButton;
    EditText editText;
    View editContainer;
    private View editOption;
    public View inputView;
    boolean isDestroyed = false;
    private final int maxLength = 500;
    private String writer = null;
    private String description = null;
    private View.OnClickListener clickListener = new RedbellOptionClickListener(this);

    /**
     * Both values go into the arguments bundle, so they survive fragment recreation. Either one
     * may be null.
     */
    public static RedbellFragment newInstance(String instructor, String msg)
    {
        Bundle args = new Bundle();

        args.putString("writer", instructor);
        args.putString("description", msg);

        RedbellFragment fragment = new RedbellFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  inflater.inflate(R.layout.dialog_option_search, container, false);
        // Setting a null listener still makes the root clickable, so touches do not reach views
        // underneath.
        view.setOnClickListener(null);

        if(getArguments() != null)
        {
            this.writer = getArguments().getString("writer");
            this.description = getArguments().getString("description");
        }

        // With a transparent status bar, the toolbar is pushed down by the bar's height so it is
        // not drawn beneath it.
        if(AppUtils.isStatusBarTransparent(getActivity()))
        {
            LinearLayout.LayoutParams toolbarParams = (LinearLayout.LayoutParams)view.findViewById(R.id.layoutToolbar).getLayoutParams();
            toolbarParams.topMargin = AppUtils.getStatusBarHeight(getActivity());
        }

        View rootLayout = view.findViewById(R.id.layout_portrait);

        if(getActivity() != null && rootLayout != null)
        {
            // Resize mode shrinks the window when the keyboard opens instead of covering the
            // layout.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            new KeyboardResizeListener(this, rootLayout);
        }

        TextView titleText = view.findViewById(R.id.textTitle);
        titleText.setText(getString(R.string.room_option_title));

        backButton =view.findViewById(R.id.back_button);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(clickListener);

        View selectedOption = view.findViewById(R.id.layoutSelectedOption);

        // The panel is hidden only when both values are null. A single null value leaves that text
        // view as inflated.
        if(writer == null && description ==null)
        {
            selectedOption.setVisibility(View.GONE);
        }
        else
        {
            selectedOption.setVisibility(View.VISIBLE);

            TextView writerText = view.findViewById(R.id.textWriter);
            TextView descriptionText = view.findViewById(R.id.textDescription);

            if(writer != null)
            {
                writerText.setText(writer);
            }

            if(description != null)
            {
                descriptionText.setText(description);
            }
        }

        option1 =view.findViewById(R.id.ViewOption1);
        option2 =view.findViewById(R.id.ViewOption2);
        option3 =view.findViewById(R.id.ViewOption3);
        option4 =view.findViewById(R.id.ViewOption4);
        editOption =view.findViewById(R.id.ViewOption5Button);
        option5 =view.findViewById(R.id.ViewOption5);


        editText = view.findViewById(R.id.editChat);
        counterText = view.findViewById(R.id.textLength);

        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        editText.addTextChangedListener(textWatcher);
        editText.requestFocus();

        // The editor stays hidden until option5 is selected.
        editText.setVisibility(View.GONE);
        counterText.setVisibility(View.GONE);

        option1.setEnabled(true);
        option2.setEnabled(true);
        option3.setEnabled(true);
        option4.setEnabled(true);
        option5.setEnabled(true);

        option1.setOnClickListener(clickListener);
        option2.setOnClickListener(clickListener);
        option3.setOnClickListener(clickListener);
        option4.setOnClickListener(clickListener);
        option5.setOnClickListener(clickListener);

        editContainer = view.findViewById(R.id.layoutEditChat);
        closeButton =view.findViewById(R.id.button_close);
        sendButton  = view.findViewById(R.id.send_button);

        closeButton.setOnClickListener(clickListener);
        sendButton.setOnClickListener(clickListener);
        // Send stays disabled until an option is chosen or text is typed.
        sendButton.setEnabled(false);

        inputView = view.findViewById(R.id.footer_view);

        if(this.type == 5 || this.type ==2 || this.type ==3)
        {
            option3.setVisibility(View.VISIBLE);
        }
        else
        {
            option3.setVisibility(View.GONE);
        }

        if(this.type == 2 || this.type ==3)
        {
            option4.setVisibility(View.VISIBLE);
        }
        else
        {
            option4.setVisibility(View.GONE);
        }

        if(this.type ==4 || this.type ==5)
        {
            editOption.setVisibility(View.VISIBLE);
        }
        else
        {
            editOption.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        isDestroyed = true;
        super.onDestroy();
    }

    /**
     * Closes the screen: pops its back-stack entry (named as its tag).
     */
    public void dismiss()
    {
        if (isAdded())
        {
            getParentFragmentManager().popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Calling setText here runs this watcher again. The truncation branch returns early
        // because the nested call has already updated the send button and the counter. For
        // example, pasting 520 characters keeps the first 500 and shows "500/500".
        @Override
        public void afterTextChanged(Editable s) {
            if(isDestroyed == true || s == null)
            {
                return;
            }

            if(editText.getText() != null && editText.getText().toString().isEmpty() == false)
            {
                String text = editText.getText().toString();

                if(text.length() > maxLength)
                {
                    editText.setText(text.subSequence(0, maxLength));
                    editText.setSelection(editText.getText().length());
                    return;
                }

                // trim also drops trailing spaces, and the new text runs through this watcher
                // again, which sets the send button and the counter, so this pass returns.
                if(editText.getText().toString().startsWith(" "))
                {
                    editText.setText(text.trim());
                    editText.setSelection(editText.getText().length());
                    return;
                }

                sendButton.setEnabled(true);
            }
            else
            {
                sendButton.setEnabled(false);
            }

            int length = 0;

            if(editText != null && editText.getText() != null)
            {
                length = editText.getText().length();
            }

            // Counter reads as length over maximum, for example "12/500".
            String maxValue = String.format("/%d", maxLength);
            StringBuilder builder = new StringBuilder();
            builder.append(String.format("%d", length));
            builder.append(maxValue);

            counterText.setText(builder.toString());
        }
    };

    /**
     * Focus is cleared before hiding. Failures are ignored because keyboard state is not critical.
     */
    public final void hideKeyboard()
    {
        if(isDestroyed == true || getActivity()==null || editText == null)
        {
            return;
        }

        try
        {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputManager == null)
            {
                return;
            }

            editText.clearFocus();

            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            inputManager.showSoftInputFromInputMethod(editText.getWindowToken(), 0);
        }
        catch (Exception e)
        {
            // keyboard state is not critical; ignore failures
        }
    }

    public interface Callback
    {
        void onResult(String text);
    }

    public interface ActionListener
    {
        void onAction();
    }

    /**
     * Static accessors used by the listener classes in this package.
     */
    static View getOption2(RedbellFragment fragment)
    {
        return fragment.option2;
    }

    static ActionListener getActionListener(RedbellFragment fragment)
    {
        return fragment.actionListener;
    }

    static EditText getEditText(RedbellFragment fragment)
    {
        return fragment.editText;
    }

    static View getOption5(RedbellFragment fragment)
    {
        return fragment.option5;
    }

    static View getOption3(RedbellFragment fragment)
    {
        return fragment.option3;
    }

    /**
     * Checks option1 through option4 in order and returns the first selected label. Otherwise it
     * returns the typed text if that is non-empty, and null if not. Typed text is used whenever
     * options 1 to 4 are unselected, even if option5 is not selected.
     */
    static String getSelectedText(RedbellFragment fragment)
    {
        String selectedText = null;

        if(fragment.option1.isSelected())
        {
            selectedText = fragment.getString(R.string.free_chat_room);
        }
        else if(fragment.option2.isSelected())
        {
            selectedText = fragment.getString(R.string.coach_counseling);
        }
        else if(fragment.option3.isSelected())
        {
            selectedText = fragment.getString(R.string.free_talk_room);
        }
        else if(fragment.option4.isSelected())
        {
            selectedText = fragment.getString(R.string.dialog_ok);
        }
        else if(fragment.editText.getText() != null && fragment.editText.getText().length()>0)
        {
            selectedText = fragment.editText.getText().toString();
        }

        return selectedText;
    }

    /**
     * Uses a Handler on the calling thread's looper. The task runs 50 ms later and checks again
     * whether the fragment is still usable.
     */
    static void showKeyboard(RedbellFragment searchFragment)
    {
        if (searchFragment.getActivity() != null)
        {
            Handler delay = new Handler();
            delay.postDelayed(new ShowKeyboardTask(searchFragment), 50);
        }
    }
}

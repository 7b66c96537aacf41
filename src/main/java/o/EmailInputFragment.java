/*
 * Collects an email address and, depending on the mode stored in its arguments, either checks it
 * for sign-up or requests a certification email. In sign-up mode each edit filters savedEmails
 * into the suggestion list. Once the text matches Patterns.EMAIL_ADDRESS, each edit starts a
 * ValidationTask thread that later calls validateEmail on the UI thread, and
 * SignUpValidateResponseListener then enables or blocks the next button. In the other modes the
 * address format alone enables next. NextClickListener sends the chosen request, and the helper
 * listener classes reach the views through package-private fields and static getters.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.RequestGetSignUpValidateEmail;
import com.soldeno.lysn.data.model.api.RequestPostSendCertiEmail;
import com.soldeno.lysn.data.model.api.RequestPostSendSignUpEmail;

import java.util.ArrayList;
import java.util.Set;

public class EmailInputFragment extends Fragment {
    private static final String KEY_MODE = "mode";

    /**
     * Mode values read from the "mode" argument. A fragment without arguments keeps
     * MODE_PREVIOUS_EMAIL, and the last two values are handled identically everywhere in this
     * code.
     */
    static final int MODE_SIGN_UP = 0;
    static final int MODE_PREVIOUS_EMAIL = 1;
    static final int MODE_FIND_PASSWORD = 2;

    /**
     * Made visible by NextClickListener before a request is sent and hidden again by
     * CertiEmailResponseListener when the certification reply arrives.
     */
    View progressView = null;

    // information of ui
    public EditText emailEditText = null;
    TextView messageView = null;
    View nextButton = null;
    View underline = null;
    private View clearButton = null;

    // information of suggestion list
    ListView listView = null;
    EmailSuggestionAdapter adapter = null;
    private final int suggestionLimit = 1000;
    ArrayList<String> suggestions = null;
    /**
     * Source of the suggestions. While it is null or empty, sign-up edits hide the suggestion list
     * instead of filtering it.
     */
    Set<String> savedEmails = null;

    private int mode = MODE_PREVIOUS_EMAIL;

    public EmailInputListener listener = null;

    /**
     * Latest ValidationTask thread, kept so resetValidation can interrupt it; checkEmail replaces
     * it on every well-formed edit.
     */
    Thread validationThread = null;



    /**
     * These static accessors let the listener classes read state such as clearButton, mode,
     * adapter and listener.
     */
    static View getClearButton(EmailInputFragment fragment) {
        return fragment.clearButton;
    }

    static EmailSuggestionAdapter getAdapter(EmailInputFragment fragment) {
        return fragment.adapter;
    }

    static int getMode(EmailInputFragment fragment) {
        return fragment.mode;
    }

    static EmailInputListener getListener(EmailInputFragment fragment) {
        return fragment.listener;
    }

    static ListView getListView(EmailInputFragment fragment) {
        return fragment.listView;
    }

    /**
     * This function makes a new fragment instance.
     * @return new fragment
     */
    public static EmailInputFragment newInstance() {
        Bundle args = new Bundle();
        // This factory always stores sign-up mode, so fragments it creates show the sign-up title
        // and run availability checks while the user types.
        args.putInt(KEY_MODE, MODE_SIGN_UP);

        EmailInputFragment res = new EmailInputFragment();
        res.setArguments(args);
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps fields such as mode, savedEmails and validationThread
        // across configuration changes, while onCreateView rebuilds and rebinds all the views.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_input, container, false);

        // prevent clicking view below
        view.setOnClickListener(null);

        // set default input mode
        if(getActivity() != null) getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // get mode
        if(getArguments() != null) mode = getArguments().getInt(KEY_MODE, MODE_PREVIOUS_EMAIL);

        // initialize ui
        final EmailInputFragment fragment = this;

        // click background
        View backgroundView = view.findViewById(R.id.layout_background);
        // Tapping outside the input hides the keyboard, subject to the same debounce check as the
        // other buttons.
        backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!AppUtils.debounce()) return;

                if(fragment.getActivity() != null) AppUtils.hideKeyboard(fragment.getActivity());
            }
        });

        // get progress view
        progressView = view.findViewById(R.id.view_progress);

        // message and description view
        TextView titleTextView = (TextView) view.findViewById(R.id.textview_title);
        TextView descriptionTextView = (TextView) view.findViewById(R.id.textview_description);

        // Sign-up gets its own title and description; both other modes share the new-password
        // wording.
        switch (mode) {
            case MODE_SIGN_UP:
                titleTextView.setText(getString(R.string.sign_up));
                descriptionTextView.setText(getText(R.string.input_previous_email_for_sign_up));
                break;

            case MODE_PREVIOUS_EMAIL:
            case MODE_FIND_PASSWORD:
                titleTextView.setText(getString(R.string.message_input_email_for_new_password));
                descriptionTextView.setText(getText(R.string.input_previous_email_for_new_password));
                break;
        }

        // back button
        View backButton = view.findViewById(R.id.layout_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackClickListener(this));

        // edit text
        emailEditText = (EditText) view.findViewById(R.id.edittext_email);
        emailEditText.setHint(getString(R.string.input_email));
        emailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        emailEditText.setPrivateImeOptions("defaultinputmode=english;");
        // The watcher is the single place where edits update the suggestions, the validation
        // message, and the next and clear buttons.
        emailEditText.addTextChangedListener(textWatcher);

        // underline
        underline = view.findViewById(R.id.view_underline);
        if(getContext() != null) underline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_1791f2));

        // clear button
        clearButton = view.findViewById(R.id.layout_clear);
        // INVISIBLE rather than GONE keeps the button's space in the layout; afterTextChanged
        // shows it once any text exists.
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(new ClearClickListener(this));

        // validation text
        messageView = (TextView) view.findViewById(R.id.textview_message);

        // suggestion list
        listView = (ListView) view.findViewById(R.id.listview_email_suggestion);
        // The watcher and SuggestionLoadListener rewrite this list and then call
        // notifyDataSetChanged on adapter to redraw the rows.
        suggestions = new ArrayList<>();
        adapter = new EmailSuggestionAdapter(getActivity(), suggestions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SuggestionEmailClickListener(this));

        // next button
        nextButton = view.findViewById(R.id.layout_next);
        // Starts disabled. It is enabled either by a valid format in the non-sign-up modes or by a
        // successful availability reply in sign-up mode, and NextClickListener checks isEnabled
        // again before sending.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new NextClickListener(this));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(mode == MODE_SIGN_UP) {
            getActivity();
        }
    }

    /**
     * This Listener re-draws the suggestion list.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            if(s == null) return;

            if(mode == MODE_SIGN_UP) {
                String input = s.toString();


                // Suggestions are only touched while the fragment is attached and the adapter
                // exists; the format check below runs either way.
                if(getActivity() != null && adapter != null) {
                    // filter saved emails by the input
                    if(savedEmails != null && !savedEmails.isEmpty()) {
                        // The list is emptied and redrawn before filtering so that old matches
                        // disappear while EmailSuggestionTask runs; SuggestionLoadListener refills
                        // it when the task reports back.
                        suggestions.clear();
                        adapter.notifyDataSetChanged();

                        if(input != null && !input.isEmpty()) {
                            new EmailSuggestionTask(new SuggestionLoadListener(EmailInputFragment.this)).execute(savedEmails, input);
                        } else {
                            // Empty input shows every saved address, copied in directly without
                            // running the filtering task.
                            suggestions.addAll(new ArrayList<>(savedEmails));

                            adapter.notifyDataSetChanged();
                            listView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        listView.setVisibility(View.GONE);
                    }
                }

                // check email format
                if(Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    checkEmail(s.toString());
                } else {
                    resetValidation();
                }
            } else {
                // check email format
                if(Patterns.EMAIL_ADDRESS.matcher(s).matches()) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }

            // clear button
            if(s.toString().length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * This function stops the running validation and shows the warning message.
     */
    final void resetValidation() {
        // Interrupting the previous thread works together with the text comparison in
        // validateEmail, which drops any check whose address no longer equals the input.
        if(validationThread != null && validationThread.isAlive()) validationThread.interrupt();
        showMessage(getString(R.string.warning_use_check));
    }

    /**
     * This function sets text in message text view.
     * @param msg message
     */
    final void showMessage(String msg) {
        // Non-empty input shows msg as an error in red and disables next. Empty input falls back
        // to resetState instead, so an empty field never shows a warning.
        if(emailEditText.getText() != null && !emailEditText.getText().toString().isEmpty()) {
            messageView.setText(msg);
            if(getContext() != null) {
                messageView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff1b1b));
                underline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ff1b1b));
            }
            nextButton.setEnabled(false);
        } else {
            resetState();
        }
    }

    private void resetState() {
        messageView.setText("");
        nextButton.setEnabled(false);
        if(getContext() != null) underline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_1791f2));
    }

    /**
     * This function checks email validation.
     * @param inputEmail email to check
     */
    private void checkEmail(String inputEmail) {
        // The previous thread is cancelled first. The warning that resetValidation shows is
        // overwritten at once by the checking message below.
        resetValidation();

        messageView.setText(getString(R.string.message_check_email));

        Context context = getContext();
        if(context != null) {
            messageView.setTextColor(ContextCompat.getColor(context, R.color.color_1791f2));
            underline.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1791f2));
        }

        // The task waits about a second off the UI thread and then posts validateEmail back to it.
        // Because each thread's address is compared with the current text before any request,
        // addresses that were typed past within that second send nothing.
        validationThread = new Thread(new ValidationTask(this, inputEmail));
        validationThread.start();
    }



    // ** API part ************************************************************************************************************** //

    /**
     * This function requests sending certification email.
     * @param fragment email fragment
     * @param inputEmail email to receive certification
     */
    static void sendCertiEmail(EmailInputFragment fragment, String inputEmail) {
        if(inputEmail == null || fragment.getActivity() == null) return;

        RequestPostSendCertiEmail requestPostSendCertiEmail = new RequestPostSendCertiEmail(inputEmail);
        UserRepository.getInstance().postSendCertiEmail(requestPostSendCertiEmail, new CertiEmailResponseListener(fragment, inputEmail));
    }

    /**
     * This function requests the availability of the email when it still matches the input.
     * @param fragment email fragment
     * @param inputEmail email to validate
     */
    static void validateEmail(EmailInputFragment fragment, String inputEmail) {
        // check the input email matches to this validation thread
        if(fragment.getActivity() == null || inputEmail == null || !inputEmail.equals(fragment.emailEditText.getText().toString())) return;

        if(!AppUtils.isNetworkConnected(fragment.getActivity())) {
            AppUtils.showNetworkError(fragment.getActivity());
        }

        // set message as "checking"
        fragment.messageView.setText(fragment.getString(R.string.message_check_email));
        if(fragment.getContext() != null) {
            fragment.messageView.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.color_1791f2));
            fragment.underline.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.color_1791f2));
        }

        // request to api for email availability
        RequestGetSignUpValidateEmail requestGetSignUpValidateEmail = new RequestGetSignUpValidateEmail(inputEmail);
        // SignUpValidateResponseListener repeats the text comparison when the reply arrives, since
        // the user may edit again while the request is in flight.
        UserRepository.getInstance().getSignUpValidateEmail(requestGetSignUpValidateEmail, new SignUpValidateResponseListener(fragment, inputEmail));
    }

    /**
     * This function requests sending verification email.
     * @param fragment email fragment
     * @param inputEmail email to receive verification code
     */
    static void sendSignUpEmail(final EmailInputFragment fragment, String inputEmail) {

        // The request is sent only while the fragment has a context; SignUpEmailResponseListener
        // receives the reply together with the address.
        final Context context = fragment.getContext();
        if(context != null) {
            RequestPostSendSignUpEmail request = new RequestPostSendSignUpEmail(inputEmail);
            UserRepository.getInstance().postSendSignUpEmail(request, new SignUpEmailResponseListener(fragment, inputEmail));
        }
    }



    // ** public interface part ************************************************************************************************************** //

    public interface EmailInputListener {
        /**
         * CertiEmailResponseListener calls this with the address that was sent and the confirm key
         * from the response.
         */
        void onEmailConfirmed(String email, String confirmKey);
        void onBack();
    }
}

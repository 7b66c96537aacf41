package o;

import app.PermissionModel;
import com.soldeno.lysn.data.UserRepository;
import kotlin.collections.ArraysKt;
import androidx.core.content.ContextCompat;
import common.AppUtils;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.RequestGetSignUpValidateEmail;

import java.util.ArrayList;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailSignUpFragment extends BaseFragment {

    View backButton;
    EditText emailField;
    View emailClearButton;
    View emailLine;
    TextView emailStatusText;
    ListView suggestionList;
    EmailSuggestionAdapter suggestionAdapter;
    EditText passwordField;
    View passwordClearButton;
    View passwordLine;
    TextView passwordStatusText;
    View passwordToggle;
    View submitButton;
    View progressView;
    public Listener listener;

    private Set<String> accountEmails = null;
    private Toast toast;
    String validatedEmail = null;
    String validPassword = null;
    Thread validationThread;
    boolean destroyed = false;

    private ArrayList<String> suggestions;

    private final int maxLength = 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_email_sign_up, container, false);
        view.setOnClickListener(null);
        destroyed = false;

        ((TextView) view.findViewById(R.id.textViewAddContactAppBarTitle)).setText(R.string.str_get_register_email);

        backButton = view.findViewById(R.id.btnAddContactActivitySearchBack);
        emailField = view.findViewById(R.id.editEmailSignUp);
        emailClearButton = view.findViewById(R.id.btnClearEmailSignUp);
        emailLine = view.findViewById(R.id.emailLine);
        emailStatusText = view.findViewById(R.id.textViewEmailSignUpStatus);
        suggestionList = view.findViewById(R.id.listViewSuggestions);
        passwordField = view.findViewById(R.id.editPasswordSignUp);
        passwordClearButton = view.findViewById(R.id.btnClearPasswordSignUp);
        passwordLine = view.findViewById(R.id.passwordLine);
        passwordStatusText = view.findViewById(R.id.textViewPasswordSignUpStatus);
        submitButton = view.findViewById(R.id.btnSubmitEmailSignUp);
        submitButton.setVisibility(View.VISIBLE);
        progressView = view.findViewById(R.id.layoutProgressEmailSignUp);

        backButton.setOnClickListener(clickListener);
        backButton.setVisibility(View.VISIBLE);

        emailField.addTextChangedListener(emailWatcher);
        emailField.setOnFocusChangeListener(emailFocusListener);
        emailClearButton.setOnClickListener(clickListener);
        emailClearButton.setVisibility(View.INVISIBLE);

        passwordField.setFilters(ArraysKt.plus(passwordField.getFilters(),
                new InputFilter.LengthFilter(13)));
        passwordField.addTextChangedListener(passwordWatcher);
        passwordField.setOnFocusChangeListener(passwordFocusListener);
        passwordField.setFilters(ArraysKt.plus(passwordField.getFilters(), passwordFilter));
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        passwordField.setTypeface(Typeface.DEFAULT_BOLD);
        passwordClearButton.setVisibility(View.INVISIBLE);
        passwordClearButton.setOnClickListener(clickListener);
        passwordToggle = view.findViewById(R.id.btnTogglePasswordVisibilitySignUp);
        passwordToggle.setOnClickListener(clickListener);
        passwordToggle.setTag(false);
        passwordToggle.setVisibility(View.INVISIBLE);

        submitButton.setOnClickListener(clickListener);
        submitButton.setEnabled(false);

        toast = Toast.makeText(getActivity(), getString(R.string.str_password_caution), Toast.LENGTH_SHORT);

        if (getContext() != null) {
            emailLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_dark));
            passwordLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line));
        }

        suggestions = new ArrayList<>();
        suggestionAdapter = new EmailSuggestionAdapter(getActivity(), suggestions);
        suggestionList.setAdapter(suggestionAdapter);
        suggestionList.setOnItemClickListener(new SuggestionClickListener(this));

        if(!destroyed && getActivity() != null) {
            final ArrayList<PermissionModel.Group> list = new ArrayList<>();
            list.add(PermissionModel.Group.CONTACT);
            ((app.BaseActivity) getActivity()).checkPermissions(list, new AccountLoader(this));
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }

    public final void updateSuggestions(final String input) {
        if (getActivity() == null || suggestionAdapter == null) {
            return;
        }

        if (accountEmails == null || accountEmails.isEmpty()) {
            suggestionList.setVisibility(View.GONE);
            return;
        }

        suggestions.clear();
        suggestionAdapter.notifyDataSetChanged();

        if (input == null || input.isEmpty()) {
            suggestions.addAll(new ArrayList<>(accountEmails));
            suggestionAdapter.notifyDataSetChanged();
            suggestionList.setVisibility(View.VISIBLE);
            return;
        }

        EmailSuggestionTask task = new EmailSuggestionTask(new EmailSuggestionTask.OnResultListener() {
            @Override
            public void onResult(ArrayList<String> result) {
                if (getActivity() != null && !destroyed) {
                    suggestions.clear();
                    if (result != null && result.size() > 0) {
                        suggestions.addAll(result);
                        suggestionList.setVisibility(View.VISIBLE);
                    } else {
                        suggestionList.setVisibility(View.GONE);
                    }
                    suggestionAdapter.notifyDataSetChanged();
                }
            }
        });

        task.execute(accountEmails, input);
    }

    static Set<String> setAccountEmails(EmailSignUpFragment fragment, Set<String> accountEmails) {
        fragment.accountEmails = accountEmails;
        return accountEmails;
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce() || destroyed) {
                return;
            }

            int viewId = view.getId();
            if(viewId == backButton.getId()) {
                if(listener != null) {
                    listener.onBackClicked();
                }
            } else if(viewId == emailClearButton.getId()) {
                emailField.setText("");
            } else if(viewId == passwordClearButton.getId()) {
                passwordField.setText("");
            } else if(viewId == passwordToggle.getId()) {
                if (passwordToggle.getTag() != null && passwordToggle.getTag().equals(false)) {
                    passwordField.setTransformationMethod(null);
                    passwordToggle.setTag(true);
                    passwordToggle.setBackgroundResource(R.drawable.ic_show_on);
                } else {
                    passwordField.setTransformationMethod(new PasswordTransformationMethod());
                    passwordToggle.setTag(false);
                    passwordToggle.setBackgroundResource(R.drawable.ic_show_off);
                }

                passwordField.setSelection(passwordField.length());
            } else if(viewId == submitButton.getId()) {
                if(validatedEmail != null && validPassword != null && listener != null) {
                    listener.onSubmit(emailField.getText().toString(), passwordField.getText().toString());
                }
            }
        }
    };

    final void cancelValidation() {
        if(validationThread != null && validationThread.isAlive()) {
            validationThread.interrupt();
        }
        showStatus(getString(R.string.str_email_validate_fail_msg));
    }

    final void showStatus(String msg) {
        if (emailField.getText() == null || emailField.getText().toString().isEmpty()) {
            resetStatus();
        } else {
            emailStatusText.setText(msg);
            if (getContext() != null) {
                emailStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                emailLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
            }
            validatedEmail = null;
            if (validatedEmail != null && validPassword != null) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }
    }

    private void resetStatus() {
        emailStatusText.setText("");
        if (getContext() != null) {
            emailLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_dark));
        }
        validatedEmail = null;
        if (validatedEmail != null && validPassword != null) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    public interface Listener {
        void onBackClicked();
        void onSubmit(String email, String password);
    }

    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null) return;

            if (validatedEmail != null && validatedEmail.equals(editable.toString())) {
                return;
            }

            validatedEmail = null;
            updateSubmitButton(EmailSignUpFragment.this);
            updateSuggestions(editable.toString());

            if (Patterns.EMAIL_ADDRESS.matcher(editable).matches()) {
                String email = editable.toString();
                cancelValidation();
                emailStatusText.setText(getString(R.string.str_email_validating));
                if (getContext() != null) {
                    emailStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.line_dark));
                    emailLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_dark));
                }
                validationThread = new Thread(new DelayedValidationTask(EmailSignUpFragment.this, email));
                validationThread.start();
            } else {
                cancelValidation();
            }
            updateEmailClearButton(EmailSignUpFragment.this);
        }
    };

    private View.OnFocusChangeListener emailFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            Context context = getContext();
            if (context == null) return;

            if (b) {
                updateEmailClearButton(EmailSignUpFragment.this);
                if (emailStatusText.getText() == null || emailStatusText.getText().length() <= 0) {
                    emailLine.setBackgroundColor(ContextCompat.getColor(context, R.color.line_dark));
                } else {
                    emailLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                }
            } else {
                emailClearButton.setVisibility(View.INVISIBLE);
                if (emailStatusText.getText() != null && emailStatusText.getText().length() > 0) {
                    if (emailStatusText.getText().equals(getString(R.string.str_email_validate_ok_msg))) {
                        emailStatusText.setText("");
                    } else if (emailStatusText.getText().equals(getString(R.string.str_email_validating))) {
                        emailLine.setBackgroundColor(ContextCompat.getColor(context, R.color.line_dark));
                        return;
                    } else {
                        emailLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                        return;
                    }
                }
                emailLine.setBackgroundColor(ContextCompat.getColor(context, R.color.line));
            }
        }
    };

    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(java.lang.CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(java.lang.CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null) return;
            updatePasswordClearButton(EmailSignUpFragment.this);

            String text = editable.toString();
            String regex = "^(?=.*[a-z])(?=.*[A-Z]).{10,13}$" +
                    "|(?=.*[a-z])(?=.*[0-9]).{10,13}$" +
                    "|(?=.*[a-z])(?=.*[\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]).{10,13}$" +
                    "|(?=.*[A-Z])(?=.*[0-9]).{10,13}$" +
                    "|(?=.*[A-Z])(?=.*[\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]).{10,13}$" +
                    "|(?=.*[0-9])(?=.*[\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]).{10,13}$";
            Pattern pattern = Pattern.compile(regex);

            if (text.length() == 0) {
                validPassword = null;
                passwordStatusText.setText("");
                passwordLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_dark));
            } else if (pattern.matcher(text).matches()) {
                validPassword = text;
                passwordLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line_dark));
                passwordStatusText.setText(getString(R.string.str_password_validate_ok));
                passwordStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.line_dark));
            } else {
                validPassword = null;
                passwordLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
                passwordStatusText.setText(getString(R.string.str_password_validate_fail));
                passwordStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }

            updateSubmitButton(EmailSignUpFragment.this);
        }
    };

    private View.OnFocusChangeListener passwordFocusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            Context context = getContext();
            if (context == null) return;

            if (b) {
                passwordToggle.setVisibility(View.VISIBLE);

                updatePasswordClearButton(EmailSignUpFragment.this);
                if (passwordStatusText.getText() == null || passwordStatusText.getText().length() <= 0) {
                    passwordLine.setBackgroundColor(ContextCompat.getColor(context, R.color.line_dark));
                } else if (passwordField != null) {
                    passwordLine.setBackgroundColor(ContextCompat.getColor(context, R.color.line_dark));
                } else {
                    passwordLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                }
            } else {
                passwordToggle.setVisibility(View.INVISIBLE);
                passwordClearButton.setVisibility(View.INVISIBLE);
                if (passwordStatusText.getText() != null && passwordStatusText.getText().length() > 0) {
                    if (passwordStatusText.getText().equals(getString(R.string.str_password_validate_ok))) {
                        passwordStatusText.setText("");
                    } else {
                        passwordLine.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                        return;
                    }
                }

                passwordLine.setBackgroundColor(ContextCompat.getColor(context, R.color.line));
            }
        }
    };

    private InputFilter passwordFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String regex = "[A-Za-z0-9\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]";
            Pattern p;
            Matcher m;
            CharSequence ret = null;
            if (source.length() > 0) {
                if (source.length() == 1) {
                    p = Pattern.compile(regex);
                    m = p.matcher(source);
                    if (!m.find()) {
                        toast.show();
                        ret = "";
                    }
                } else {
                    p = Pattern.compile("^" + regex + "+$");
                    m = p.matcher(source);
                    if (!m.matches()) {
                        toast.show();
                        ret = "";
                    }
                }
            }
            return ret;
        }
    };

    static void updateSubmitButton(EmailSignUpFragment fragment) {
        if (fragment.validatedEmail != null && fragment.validPassword != null) {
            fragment.submitButton.setEnabled(true);
        } else {
            fragment.submitButton.setEnabled(false);
        }
    }

    static void updateEmailClearButton(EmailSignUpFragment fragment) {
        if (fragment.emailField.getText() != null && fragment.emailField.getText().length() > 0) {
            fragment.emailClearButton.setVisibility(View.VISIBLE);
        } else {
            fragment.emailClearButton.setVisibility(View.INVISIBLE);
        }
    }

    static void validateEmailRemotely(EmailSignUpFragment fragment, String email) {
        if (fragment.getActivity() == null || fragment.destroyed || email == null || email.isEmpty() || !email.equals(fragment.emailField.getText().toString())) {
            return;
        }

        if(!AppUtils.isNetworkConnected(fragment.getActivity())) {
            AppUtils.showNetworkError(fragment.getActivity());
        }

        RequestGetSignUpValidateEmail request = new RequestGetSignUpValidateEmail(email);
        UserRepository.getInstance().getSignUpValidateEmail(request, new EmailValidationCallback(fragment, email));
    }

    static void updatePasswordClearButton(EmailSignUpFragment fragment) {
        if (fragment.passwordField.getText() == null || fragment.passwordField.getText().length() == 0) {
            fragment.passwordClearButton.setVisibility(View.INVISIBLE);
        } else {
            fragment.passwordClearButton.setVisibility(View.VISIBLE);
        }
    }
}

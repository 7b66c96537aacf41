package o;

import androidx.core.content.ContextCompat;
import retrofit2.Call;
import app.ResultRelayCallback;
import com.soldeno.lysn.data.UserRepository;
import kotlin.collections.ArraysKt;
import common.AppUtils;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPutPassword;
import com.soldeno.lysn.data.model.api.ResponsePutPassword;

import java.util.regex.Pattern;

public class PasswordFragment extends BaseFragment {
    private int mode = 0;
    String email = null;
    public Callback listener = null;

    View progressView;
    TextView firstHintText;
    View firstEyeButton;
    View secondClearButton;

    private EditText firstEdit;
    private View firstClearButton;
    private TextView confirmButton;
    private View firstUnderline;

    private EditText secondEdit;
    private TextView secondHintText;
    private View secondEyeButton;
    private View secondUnderline;

    private Toast toast;

    private boolean passwordsMatch = false;

    public static PasswordFragment newInstance(int mode, String email) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("email", email);
        PasswordFragment fragment = new PasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        isDestroyed = false;
    }

    public interface Callback {
        void onConfirm(String password);
        void onCancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.obsolete_fragment_password, container, false);
        rootView.setOnClickListener(null);
        if(getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        if(getArguments() != null) {
            mode = getArguments().getInt("mode", 0);
            email = getArguments().getString("email", null);
        }

        progressView = rootView.findViewById(R.id.progressView);
        confirmButton = rootView.findViewById(R.id.confirmButton);
        TextView titleView = rootView.findViewById(R.id.titleTextView);
        if(mode == 0) {
            titleView.setText(R.string.designate_password_for_account);
        } else {
            titleView.setText(R.string.designate_new_password_title);
        }

        firstEdit = rootView.findViewById(R.id.firstEdit);
        firstClearButton = rootView.findViewById(R.id.firstClearButton);
        firstEyeButton = rootView.findViewById(R.id.firstEyeButton);
        firstUnderline = rootView.findViewById(R.id.firstUnderline);
        firstHintText = rootView.findViewById(R.id.firstHintText);

        secondEdit = rootView.findViewById(R.id.secondEdit);
        secondClearButton = rootView.findViewById(R.id.secondClearButton);
        secondEyeButton = rootView.findViewById(R.id.secondEyeButton);
        secondUnderline = rootView.findViewById(R.id.secondUnderline);
        secondHintText = rootView.findViewById(R.id.secondHintText);

        toast = Toast.makeText(getActivity(), getString(R.string.message_allow_only_english), Toast.LENGTH_SHORT);

        rootView.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isDestroyed) {
                    return;
                }
                if(AppUtils.debounce() == false) {
                    return;
                }
                if(getActivity() == null) {
                    return;
                }
                AppUtils.hideKeyboard(getActivity());
            }
        });

        ((TextView)rootView.findViewById(R.id.topTitleTextView)).setText(getString(R.string.designate_password));
        View backButton = rootView.findViewById(R.id.backButton);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isDestroyed) {
                    return;
                }
                if(AppUtils.debounce() == false) {
                    return;
                }
                if(listener != null) {
                    AppUtils.hideKeyboard(getActivity());
                    listener.onCancel();
                }
            }
        });

        final Context context = getContext();
        if(context != null) {
            firstEdit.addTextChangedListener(firstTextWatcher);
            firstEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(isDetached()) {
                        return;
                    }
                    final Context context = getContext();
                    if (context == null) {
                        return;
                    }

                    firstEyeButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);

                    if(hasFocus && firstEdit.getText() != null && firstEdit.getText().length() > 0) {
                        firstClearButton.setVisibility(View.VISIBLE);
                    } else {
                        firstClearButton.setVisibility(View.INVISIBLE);
                    }

                    if (firstHintText.getText() != null && firstHintText.getText().toString().isEmpty() == false &&
                            firstHintText.getText().equals(getString(R.string.designate_password_hint_success)) == false) {
                        firstUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.error_color));
                    } else {
                        if(hasFocus) {
                            firstUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                        } else {
                            firstHintText.setText("");
                            firstUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_color));
                        }
                    }
                }
            });
            setupPasswordField(firstEdit);
            firstClearButton.setVisibility(View.INVISIBLE);
            firstClearButton.setOnClickListener(clickListener);
            firstEyeButton.setTag(false);
            firstEyeButton.setVisibility(View.VISIBLE);
            firstEyeButton.setOnClickListener(clickListener);
            firstUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));

            secondEdit.addTextChangedListener(secondTextWatcher);
            secondEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(isDetached()) {
                        return;
                    }
                    final Context context = getContext();
                    if (context == null) {
                        return;
                    }

                    secondEyeButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);

                    if(hasFocus && secondEdit.getText() != null && secondEdit.getText().length() > 0) {
                        secondClearButton.setVisibility(View.VISIBLE);
                    } else {
                        secondClearButton.setVisibility(View.INVISIBLE);
                    }

                    if (secondHintText.getText() != null && secondHintText.getText().toString().isEmpty() == false &&
                        secondHintText.getText().equals(getString(R.string.designate_new_password_hint_same)) == false) {
                        secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.error_color));
                    } else {
                        if(hasFocus) {
                            secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                        } else {
                            secondHintText.setText("");
                            secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_color));
                        }
                    }
                }
            });
            setupPasswordField(secondEdit);
            secondClearButton.setVisibility(View.INVISIBLE);
            secondClearButton.setOnClickListener(clickListener);
            secondEyeButton.setTag(false);
            secondEyeButton.setVisibility(View.INVISIBLE);
            secondEyeButton.setOnClickListener(clickListener);
            secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_color));

            confirmButton.setOnClickListener(clickListener);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }

    private InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if(source.length() > 0) {
                if(source.length() == 1) {
                    if (Pattern.matches("[A-Za-z0-9\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]", source) == false) {
                        toast.show();
                        return "";
                    }
                }else{
                    if (Pattern.compile("^[A-Za-z0-9\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]+$").matcher(source).matches() == false) {
                        toast.show();
                        return "";
                    }
                }
            }
            return null;
        }
    };

    private void setupPasswordField(EditText edit) {
        edit.setFilters(ArraysKt.plus(edit.getFilters(), new InputFilter.LengthFilter(13)));
        edit.setFilters(ArraysKt.plus(edit.getFilters(), inputFilter));
        edit.setTransformationMethod(new PasswordTransformationMethod());
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    boolean isDestroyed = false;

    private TextWatcher firstTextWatcher = new TextWatcher() {
        @Override   public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override   public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable e) {
            if(isDetached()) return;
            final Context context = getContext();
            if (context == null) {
                return;
            }
            if(e == null) {
                return;
            }

            boolean secondEmpty = (secondEdit.getText() == null || secondEdit.getText().length() <= 0);

            if ( e.toString().isEmpty() ) {
                firstUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                firstHintText.setText("");
                passwordsMatch = false;

            } else {
                if ( isValidPassword(e.toString()) ) {
                    firstUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                    firstHintText.setText(getString(R.string.designate_password_hint_success));
                    firstHintText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

                    if (secondEmpty) {
                        passwordsMatch = false;
                    } else {
                        passwordsMatch = e.toString().equals(secondEdit.getText().toString());
                    }

                }else{
                    firstUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.error_color));
                    firstHintText.setText(getString(R.string.designate_password_hint_condition));
                    firstHintText.setTextColor(ContextCompat.getColor(context, R.color.error_color));

                    secondHintText.setText("");
                    secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_color));

                    passwordsMatch = false;
                }
            }

            if(passwordsMatch) {
                secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                secondHintText.setText(getString(R.string.designate_new_password_hint_same));
                secondHintText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

            }else if (secondEmpty == false && isValidPassword(firstEdit.getText().toString())) {
                secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.error_color));
                secondHintText.setText(getString(R.string.designate_password_hint_not_same));
                secondHintText.setTextColor(ContextCompat.getColor(context, R.color.error_color));

            }else{
                secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.divider_color));
                secondHintText.setText("");
            }

            firstClearButton.setVisibility(e.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            confirmButton.setEnabled(passwordsMatch);
        }
    };

    private TextWatcher secondTextWatcher = new TextWatcher() {
        @Override   public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override   public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable e) {
            if(isDetached()) return;
            final Context context = getContext();
            if (context == null) {
                return;
            }
            if(e == null) {
                return;
            }

            String firstPass = (firstEdit.getText() != null ? firstEdit.getText().toString() : "");

            if ( isValidPassword(firstPass) ) {
                passwordsMatch = e.toString().equals(firstPass);
            } else {
                passwordsMatch = false;
            }

            if(passwordsMatch) {
                secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                secondHintText.setText(getString(R.string.designate_new_password_hint_same));
                secondHintText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

            }else if ( e.toString().isEmpty() == false && isValidPassword(firstPass)) {
                secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.error_color));
                secondHintText.setText(getString(R.string.designate_password_hint_not_same));
                secondHintText.setTextColor(ContextCompat.getColor(context, R.color.error_color));

            }else{
                secondUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                secondHintText.setText("");
            }

            secondClearButton.setVisibility(e.toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            confirmButton.setEnabled(passwordsMatch);
        }
    };

    public final boolean isValidPassword(final String password) {
        if(isDestroyed) return false;
        if (password == null || password.isEmpty()) {
            return false;
        }
        return Pattern.compile("^(?=.*[a-z])(?=.*[A-Z]).{10,13}$|(?=.*[a-z])(?=.*[0-9]).{10,13}$|(?=.*[a-z])(?=.*[\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]).{10,13}$|(?=.*[A-Z])(?=.*[0-9]).{10,13}$|(?=.*[A-Z])(?=.*[\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]).{10,13}$|(?=.*[0-9])(?=.*[\"'\\u0060\\u007E\\u0021\\u0040\\u0023\\u0024\\u0025\\u005E\\u0026\\u002A\\u0028\\u0029\\u002D\\u005F\\u003D\\u002B\\u005B\\u005D\\u007B\\u007D\\u005C\\u007C\\u003B\\u003A\\u2018\\u201C\\u002C\\u002E\\u003C\\u003E\\u002F\\u003F]).{10,13}$").matcher(password).matches();
    }

    static void togglePasswordVisibility(EditText editText, View button) {
        if(button.getTag().equals(false)) {
            editText.setTransformationMethod(null);
            button.setTag(true);
            button.setBackgroundResource(R.drawable.ic_show_on);
        }else{
            editText.setTransformationMethod(new PasswordTransformationMethod());
            button.setTag(false);
            button.setBackgroundResource(R.drawable.ic_show_off);
        }
        editText.setSelection(editText.length());
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(AppUtils.debounce() == false) {
                return;
            }
            if(isDestroyed) {
                return;
            }

            int viewId = v.getId();
            if(viewId == confirmButton.getId()) {
                AppUtils.hideKeyboard(getActivity());
                if(AppUtils.isNetworkConnected(getActivity()) == false) {
                    AppUtils.showNetworkError(getActivity());
                    return;
                }
                String password = firstEdit.getText().toString();
                switch (mode) {
                    case 0:
                        if(listener != null) {
                            listener.onConfirm(password);
                        }
                        break;

                    case 1:
                    case 2:
                    {
                        if(getContext() == null) {
                            return;
                        }
                        progressView.setVisibility(View.VISIBLE);

                        RequestPutPassword req = new RequestPutPassword(email, password);
                        UserRepository repository = UserRepository.Companion.getInstance();
                        IOnRequestListener requestListener = new IOnRequestListener() {
                            @Override
                            public void onResult(boolean isSuccess, BaseResponse baseResponse) {
                                ResponsePutPassword res = (ResponsePutPassword) baseResponse;
                                if(AppUtils.isInvalid(PasswordFragment.this)) {
                                    return;
                                }

                                progressView.setVisibility(View.GONE);
                                if(isSuccess) {
                                    if(listener != null) {
                                        listener.onConfirm(null);
                                    }
                                }else{
                                    if (res == null || res.getMsg() == null) {
                                        AppUtils.showToast(getContext(), getString(R.string.message_failed_to_change_password), Toast.LENGTH_SHORT);
                                    } else {
                                        if("popUp".equals(res.getNotiType())) {
                                            MessageDialog dlg = new MessageDialog(getContext());
                                            dlg.setMessage(res.getMsg(), null, null);
                                            dlg.show();
                                        } else {
                                            AppUtils.showToast(getContext(), res.getMsg(), Toast.LENGTH_SHORT);
                                        }
                                    }
                                }
                            }
                        };
                        Object service = repository.authApi.getValue();
                        Call call;
                        // The service type is resolved at runtime and its "read" method called reflectively
                        try {
                            Object[] callArgs = {req};
                            call = (Call) ((Class<?>) ClassResolver.resolve((char) (21827 - KeyEvent.getDeadChar(0, 0)),
                                    TextUtils.indexOf("", "", 0) + 20, ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                    .getMethod("read", RequestPutPassword.class).invoke(service, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(e);
                        }
                        call.enqueue(new ResultRelayCallback(requestListener));
                        break;
                    }
                }
            } else if(viewId == firstEyeButton.getId()) {
                togglePasswordVisibility(firstEdit, firstEyeButton);
            } else if(viewId == secondEyeButton.getId()) {
                togglePasswordVisibility(secondEdit, secondEyeButton);
            } else if (viewId == firstClearButton.getId()) {
                firstEdit.setText("");
            } else if (viewId == secondClearButton.getId()) {
                secondEdit.setText("");
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
}

/*
 * Verifies a phone number in three server steps: validate the number, send a code, confirm the
 * code. The send button builds a digits-only number with toE164 and hands it to
 * SignUpValidateListener, which either logs the user in or requests a code that
 * SendPhoneCodeListener handles. The confirm button calls requestConfirmCode, and
 * ConfirmPhoneCodeListener handles its reply. Those listeners write this fragment's
 * package-visible fields directly, so phoneNumber, expired, startTime, timer and countdownTask are
 * shared state. A 180-second countdown runs as a Timer task that posts each tick to a Handler, and
 * the retained instance lets it pause with one view and resume with the next.
 */
package o;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import app.ResultRelayCallback;
import com.soldeno.lysn.data.UserRepository;
import kotlin.collections.ArraysKt;
import retrofit2.Call;
import common.AppUtils;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.PostSendPhoneCodeCallFlag;
import com.soldeno.lysn.data.model.api.RequestGetConfirmPhoneCode;
import com.soldeno.lysn.data.model.api.RequestPostSignUpValidatePhoneNo;
import com.soldeno.lysn.domains.CountryData;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;

public class PhoneVerificationFragment extends BaseFragment {
    /**
     * Digits-only number the code was last sent to, set by SignUpValidateListener, and null until
     * a validation succeeds without a login. requestConfirmCode sends it, and the send click
     * compares new numbers against it.
     */
    String phoneNumber;
    EditText codeInput;
    /**
     * The signed-in user's account (its callers set it): the request's user id.
     */
    public String userAccount;
    TextView resendText;
    TextView sendCodeButton;
    TextView confirmButton;
    /**
     * Filled on the LoadCountriesTask background thread and handed to phoneInput once loading
     * ends.
     */
    public ArrayList<CountryData> countries;
    private View.OnClickListener sendCodeClickListener;
    private Handler timerHandler;
    TextView timerText;
    /**
     * Created by startCountdown or when a paused countdown resumes. onDestroyView cancels it and
     * sets it back to null, because a cancelled Timer cannot schedule again.
     */
    Timer timer = null;
    /**
     * The repeating tick task scheduled on timer; SendPhoneCodeListener replaces it after each
     * successful send.
     */
    TimerTask countdownTask = null;
    View timerContainer;
    /**
     * Set when the countdown reaches zero. It blocks code entry and confirmation until
     * SendPhoneCodeListener clears it on the next successful send.
     */
    boolean expired = false;
    private TextWatcher phoneWatcher;
    private View.OnClickListener confirmClickListener;
    private TextWatcher codeWatcher;
    private InputFilter noSpaceFilter;
    /**
     * Clock time in milliseconds of the last successful send. Each tick measures the 180-second
     * window from it, so time that passes while the view is gone still counts.
     */
    long startTime;
    private LoadCountriesTask loadTask;
    public PhoneNumberInputView phoneInput;
    private TextView emailHint;
    private BroadcastReceiver smsReceiver = null;

    public View progressView;
    public PhoneVerificationListener listener;
    /**
     * True from onDestroyView until the next onCreateView: the callbacks that outlive the view
     * check it.
     */
    boolean destroyed;
    /**
     * Sent with the send-code request. newInstance stores it under callFlag and onCreateView reads
     * it back; 5 stays when the argument is absent.
     */
    @PostSendPhoneCodeCallFlag
    int callFlag = 5;
    /**
     * Seconds left, as last shown by timerHandler and clamped at 0; the send click uses it to
     * refuse a repeat send to the same number.
     */
    private int remainingSeconds;
    /**
     * True when onDestroyView stopped a running countdown, so the next onCreateView resumes it.
     */
    private boolean countdownPaused;

    /**
     * Passes callFlag through the arguments bundle, so the value survives when the fragment is
     * recreated.
     */
    public static PhoneVerificationFragment newInstance(@PostSendPhoneCodeCallFlag int callFlag) {
        Bundle args = new Bundle();
        args.putInt("callFlag", callFlag);
        PhoneVerificationFragment instance = new PhoneVerificationFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Builds each listener, watcher, handler and filter once per instance; because the instance is
     * retained, every view that onCreateView creates later reuses these same objects.
     */
    public PhoneVerificationFragment() {
        sendCodeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.debounce())
                    return;
                AppUtils.hideKeyboard(getActivity());

                FragmentActivity activity = getActivity();
                if (activity == null || phoneInput.numberEdit.getText() == null || phoneInput.countryCodeText.getText() == null) {
                    return;
                }
                String phoneNumber = phoneInput.numberEdit.getText().toString();
                String countryCode = phoneInput.countryCodeText.getText().toString();

                if (countryCode == null || countryCode.isEmpty() || phoneNumber == null || phoneNumber.isEmpty()) {
                    startCountdown();
                    AppUtils.showToast(activity, getString(R.string.badphonenumber), Toast.LENGTH_SHORT);
                    return;
                }

                // A null or empty result means the number could not be turned into digits.
                String e164 = toE164(countryCode, phoneNumber);
                if (e164 == null || e164.isEmpty()) {
                    startCountdown();
                    AppUtils.showToast(activity, getString(R.string.badphonenumber), Toast.LENGTH_SHORT);
                    return;
                }

                // Strips '+' from the local copy only. The request carries the user account,
                // the E.164 digits and this stripped code.
                if (countryCode.startsWith("+"))
                    countryCode = countryCode.substring(1);
                // A repeat send to the same number is refused while more than 120 of the 180
                // seconds remain, so a new code can be asked for only after the first minute. For
                // example, at 150 seconds left the wait toast appears, and at 110 the request goes
                // ahead.
                if (PhoneVerificationFragment.this.phoneNumber != null && PhoneVerificationFragment.this.phoneNumber.equals(e164) && remainingSeconds > 2 * 60) {
                    AppUtils.showToast(activity, getString(R.string.auth_wait_before_retry), Toast.LENGTH_SHORT);
                    return;
                }

                // This has to run before the request: it makes sure timer exists for
                // SendPhoneCodeListener to schedule on after a successful send, and it stops the
                // previous tick task.
                startCountdown();

                // Starts the Play services SMS retriever before the code is requested, so a
                // matching message sent afterwards can be caught.
                SmsRetriever.getClient(getActivity()).startSmsRetriever()
                        .addOnSuccessListener(new SmsRetrieverSuccessListener(PhoneVerificationFragment.this));

                progressView.setVisibility(View.VISIBLE);

                RequestPostSignUpValidatePhoneNo requestPostSignUpValidatePhoneNo =
                        new RequestPostSignUpValidatePhoneNo(PhoneVerificationFragment.this.userAccount, e164, countryCode);
                UserRepository repository = UserRepository.Companion.getInstance();
                // The listener keeps e164, and it becomes phoneNumber when no login follows.
                SignUpValidateListener validateListener = new SignUpValidateListener(PhoneVerificationFragment.this, e164);
                Object apiService = repository.authApi.getValue();
                Call call;
                // The API interface is resolved at runtime and its method is invoked by name
                try {
                    call = (Call) ((Class) ClassResolver.resolve((char) (21827
                            - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            AndroidCharacter.getMirror('0') - 28, Color.blue(0)))
                            .getMethod("RemoteActionCompatParcelizer", RequestPostSignUpValidatePhoneNo.class)
                            .invoke(apiService, requestPostSignUpValidatePhoneNo);
                } catch (Throwable e) {
                    // Unwraps the cause of a failed reflective call, so the exception thrown by
                    // the API method itself surfaces unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // ResultRelayCallback passes the outcome of the call to SignUpValidateListener.
                call.enqueue(new ResultRelayCallback(validateListener));
            }
        };

        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit of the number first disables code entry and confirmation, so a code
                // typed for an earlier number cannot be confirmed until the checks below pass.
                if (editable == null || destroyed) {
                    return;
                }
                disableCodeInput();
                if (editable.length() <= 0) {
                    return;
                }
                // The send button follows whether the whole text matches Patterns.PHONE; for
                // example, 010-1234-5678 enables it and 010-abc disables it.
                if (android.util.Patterns.PHONE.matcher(editable).matches()) {
                    sendCodeButton.setEnabled(true);
                } else {
                    sendCodeButton.setEnabled(false);
                }

                // Code entry comes back only when a code has been sent, the window is still open
                // and the code field already holds at least 4 characters.
                if (destroyed ||
                        phoneNumber == null ||
                        codeInput.getText() == null ||
                        phoneInput.countryCodeText.getText() == null ||
                        phoneInput.numberEdit.getText() == null ||
                        expired || codeInput.getText().toString().length() < 4) {
                    return;
                }

                codeInput.setClickable(true);
                codeInput.setFocusable(true);
                codeInput.setFocusableInTouchMode(true);
                if (getContext() != null) {
                    codeInput.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                }
                confirmButton.setEnabled(true);
            }
        };

        confirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.debounce())
                    return;
                AppUtils.hideKeyboard(getActivity());
                requestConfirmCode(PhoneVerificationFragment.this);
            }
        };

        codeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (destroyed) {
                    return;
                }

                // Confirm is enabled only for 4 or more characters while the window is open; 123
                // keeps it off, and 1234 turns it on unless expired is set.
                if (editable == null || editable.toString().length() <= 0) {
                    confirmButton.setEnabled(false);
                } else {
                    if (!expired && editable.toString().length() >= 4) {
                        confirmButton.setEnabled(true);
                    } else {
                        confirmButton.setEnabled(false);
                    }
                }
            }
        };

        // Built with the no-argument Handler constructor, so ticks are handled on the looper of
        // the thread that built the fragment, and the views are changed there.
        timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (AppUtils.isInvalid(PhoneVerificationFragment.this)) {
                    return;
                }
                // Rebuilds the seconds from the minutes and seconds the task packed into the
                // message; arg1 1 and arg2 55 give 115 and show 01:55.
                remainingSeconds = msg.arg1 * 60 + msg.arg2;
                if (remainingSeconds < 0)
                    remainingSeconds = 0;

                timerText.setText(formatTime(remainingSeconds));

                // At zero the window closes: expired is set, the repeating task is cancelled, code
                // entry is disabled and the resend text appears.
                if (remainingSeconds <= 0) {
                    expired = true;
                    if (countdownTask != null)
                        countdownTask.cancel();

                    disableCodeInput();
                    resendText.setVisibility(View.VISIBLE);
                    resendText.setText(R.string.auth_resend);
                }
            }
        };

        // Drops whitespace from typed or pasted input
        noSpaceFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean hasSpace = false;
                String filtered = "";
                // Walks the input backwards and prepends each non-space character, so the order is
                // kept; 12 34 becomes 1234.
                for (int index = end - 1; start <= index; index--) {
                    if (Character.isSpaceChar(source.charAt(index))) {
                        hasSpace = true;
                    } else {
                        filtered = source.charAt(index) + filtered;
                    }
                }
                if (hasSpace) {
                    return filtered;
                }
                // Returning null accepts the input unchanged, which happens when no space was
                // found.
                return null;
            }
        };

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // The window resizes for the keyboard, and the keyboard stays hidden when the screen
            // opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // A retained instance keeps phoneNumber, startTime and the countdown state across activity
        // recreation while the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_phone_verification, container, false);
        // Cleared on each new view, so the watchers and callbacks act again after an earlier
        // onDestroyView.
        destroyed = false;
        // Setting even a null click listener marks the root clickable, so taps on empty areas stop
        // at this layout.
        layout.setOnClickListener(null);
        if (getArguments() != null) {
            callFlag = getArguments().getInt("callFlag", 5);
        }

        progressView = layout.findViewById(R.id.progress_layout);

        TextView title = layout.findViewById(R.id.title_text);
        title.setText(R.string.phone_authentication);

        View back = layout.findViewById(R.id.back_button);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AppUtils.debounce())
                    return;
                AppUtils.hideKeyboard(getActivity());

                // The back button only notifies the listener and leaves closing the screen to it.
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        phoneInput = layout.findViewById(R.id.phone_input);
        resendText = layout.findViewById(R.id.resend_button);
        emailHint = layout.findViewById(R.id.email_hint);
        sendCodeButton = layout.findViewById(R.id.sendcode_button);
        codeInput = layout.findViewById(R.id.code_input);
        timerText = layout.findViewById(R.id.timer_text);
        timerContainer = layout.findViewById(R.id.timer_container);
        timerText.setSelected(false);
        timerContainer.setSelected(false);
        confirmButton = layout.findViewById(R.id.confirm_button);

        phoneInput.numberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                phoneInput.underline.setSelected(b);
            }
        });
        phoneInput.numberEdit.addTextChangedListener(phoneWatcher);

        sendCodeButton.setOnClickListener(sendCodeClickListener);
        // Send starts disabled; phoneWatcher enables it once the number matches Patterns.PHONE.
        sendCodeButton.setEnabled(false);

        // A new LoadCountriesTask runs with every view creation and keeps the progress view up
        // until the countries reach phoneInput.
        loadTask = new LoadCountriesTask();
        loadTask.execute();

        codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                timerText.setSelected(b);
                timerContainer.setSelected(b);
            }
        });

        codeInput.addTextChangedListener(codeWatcher);
        // noSpaceFilter is added after the field's existing filters instead of replacing them, so
        // any filters set in the layout still apply.
        codeInput.setFilters(ArraysKt.plus(codeInput.getFilters(), noSpaceFilter));
        confirmButton.setText(getString(R.string.confirm));
        confirmButton.setOnClickListener(confirmClickListener);

        final Activity activity = getActivity();
        if (activity != null) {
            // Receives codes broadcast under this action and puts the contact_auth_code extra into
            // the code field, which in turn runs codeWatcher.
            IntentFilter filter = new IntentFilter("com.soldeno.lysn.sms");
            smsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (destroyed) {
                        return;
                    }
                    String code = intent.getStringExtra("contact_auth_code");
                    if (codeInput != null && code != null) {
                        codeInput.setText(code);
                    }
                }
            };
            // From TIRAMISU on, a receiver registered at runtime has to state whether it is
            // exported; RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(smsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(smsReceiver, filter);
            }

            String plainHint = getString(R.string.auth_email_hint);
            final SpannableStringBuilder spannable = new SpannableStringBuilder(plainHint);
            // Each email address found in the hint text is highlighted and made clickable, and a
            // click opens a send intent addressed to it.
            Matcher matcher = android.util.Patterns.EMAIL_ADDRESS.matcher(plainHint);

            while (matcher.find()) {
                int startIndexOfLink = matcher.start();
                int endIndexOfLink = matcher.end();
                spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(activity, R.color.apptheme_primary_color_reverse)), startIndexOfLink, endIndexOfLink,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.navy)), startIndexOfLink, endIndexOfLink,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                final String link = spannable.subSequence(startIndexOfLink, endIndexOfLink).toString();


                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (destroyed) {
                            return;
                        }

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setType("message/utf-8");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{link});
                        try {
                            startActivity(emailIntent);
                        } catch (Exception e) {
                            AppUtils.showToast(
                                activity,
                                getString(R.string.no_email_program),
                                Toast.LENGTH_SHORT);
                        }
                    }
                }, startIndexOfLink, endIndexOfLink, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // LinkMovementMethod is what lets the ClickableSpan receive taps.
            emailHint.setMovementMethod(new LinkMovementMethod());
            emailHint.setText(spannable);
        }

        // Code entry starts disabled on every new view; SendPhoneCodeListener or phoneWatcher
        // turns it back on.
        disableCodeInput();
        // A countdown stopped by onDestroyView resumes on a fresh Timer. Ticks are measured from
        // startTime, so the display shows the true time left; 100 seconds after the send it shows
        // 01:20.
        if (countdownPaused && !expired) {
            countdownPaused = false;
            timer = new Timer("Timer-auth");
            countdownTask = new CountdownTask();
            timer.schedule(countdownTask, 0, 1000);
        }
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set first, so the watchers, the receiver and pending callbacks ignore events for the old
        // view.
        destroyed = true;
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }

        // TimerTask.cancel returns true only when it stops a task that would have run again. A
        // task already cancelled at expiry returns false, so an expired countdown is not resumed.
        countdownPaused = countdownTask != null && countdownTask.cancel();

        if (timer != null) {
            // A cancelled Timer cannot be reused, so it is dropped, and the resume path in
            // onCreateView makes a new one.
            timer.cancel();
            timer = null;
        }

        if (getActivity() != null && smsReceiver != null) {
            // Undoes the registration made in onCreateView; the next view registers a new
            // receiver.
            getActivity().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
    }

    /**
     * Prepares a new code window without starting it: afterwards a timer exists, any previous tick
     * task is cancelled, the code field is emptied and disabled, and the clock shows 00:00.
     * Ticking begins only when SendPhoneCodeListener schedules a new CountdownTask after a
     * successful send.
     */
    private void startCountdown() {
        if (timer == null) {
            timer = new Timer("Timer-auth");
        } else if (countdownTask != null) {
            countdownTask.cancel();
        }

        codeInput.setText("");
        disableCodeInput();
        timerText.setText(formatTime(0));
    }

    /**
     * Runs on the Timer thread once a second. It only computes the time left and posts it to
     * timerHandler, so every view change happens on the handler's thread.
     */
    final class CountdownTask extends TimerTask {
        private PhoneVerificationFragment owner;

        CountdownTask() {
            owner = PhoneVerificationFragment.this;
        }

        @Override
        public void run() {
            // Once expired is set, a tick does nothing, even if it runs before the cancel takes
            // effect.
            if (owner.expired)
                return;
            long timePassed = System.currentTimeMillis() - owner.startTime;
            // The window is 180 seconds from startTime; 65000 ms elapsed gives 115 seconds, sent
            // as arg1 1 and arg2 55.
            long seconds = 180 - timePassed / 1000;

            if (seconds < 0)
                seconds = 0;

            Message message = getTimerHandler(owner).obtainMessage();
            message.arg1 = (int) seconds / 60;
            message.arg2 = (int) seconds % 60;

            getTimerHandler(owner).sendMessage(message);

        }
    }

    /**
     * Static accessor that CountdownTask uses to reach its owner's private handler.
     */
    static Handler getTimerHandler(PhoneVerificationFragment owner) {
        return owner.timerHandler;
    }

    /**
     * Loads the country list off the main thread. Each stage checks cancellation and the
     * fragment's state, because onDestroyView cancels the task.
     */
    public final class LoadCountriesTask extends AsyncTask<Object, Void, Void> {
        LoadCountriesTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressView.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Object[] objects) {
            Activity activity = getActivity();
            if (isCancelled() || activity == null || AppUtils.isInvalid(PhoneVerificationFragment.this)) {
                return null;
            }

            // Written on the background thread; CountriesLoadedRunnable reads it afterwards on the
            // main thread.
            countries = phoneInput.loadCountries(null);

            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            Activity activity = getActivity();
            if (isCancelled() || activity == null || AppUtils.isInvalid(PhoneVerificationFragment.this)) {
                return;
            }

            activity.runOnUiThread(new CountriesLoadedRunnable(this));
        }
    }

    /**
     * Formats the number with libphonenumber as E.164 for the region that
     * PhoneNumberInputView.getRegionCode gives, then drops the leading plus. If parsing throws or
     * gives nothing, a fallback joins the dial code without its plus to the number without one
     * leading zero, then removes dashes; +82 and 010-1234-5678 give 821012345678. With an empty
     * input the fallback is skipped and null is returned.
     */
    private static String toE164(String countryCode, String phoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber phone = null;
        String e164 = null;
        try {
            phone = phoneUtil.parse(phoneNumber, PhoneNumberInputView.getRegionCode(countryCode));
        } catch (Exception ignored) {
        }
        if (phone != null) {
            e164 = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.E164);
        }
        if (e164 == null || e164.isEmpty()) {
            if (countryCode == null || countryCode.isEmpty() || phoneNumber == null || phoneNumber.isEmpty()) {
                return e164;
            }

            String countryCodeToSend = countryCode;
            if (countryCodeToSend.charAt(0) == '+')
                countryCodeToSend = countryCodeToSend.substring(1);
            String phoneNumberToSend = phoneNumber;
            if (phoneNumberToSend.charAt(0) == '0')
                phoneNumberToSend = phoneNumberToSend.substring(1);

            e164 = countryCodeToSend + phoneNumberToSend;
            e164 = e164.replaceAll("-", "");
        } else if (e164.startsWith("+")) {
            e164 = e164.substring(1, e164.length());
        }
        return e164;
    }

    /**
     * Pads minutes and seconds to two digits each, so 125 gives 02:05. A negative value is clamped
     * to 0 in the seconds part only.
     */
    private static String formatTime(int seconds) {
        int min = seconds / 60;
        int sec = seconds % 60;
        if (sec < 0)
            sec = 0;

        return String.format("%02d:%02d", min, sec);
    }

    /**
     * Makes the code field untouchable and gray, clears the timer highlight and disables confirm.
     * The number watcher, startCountdown, expiry and each new view call it.
     */
    final void disableCodeInput() {
        codeInput.setClickable(false);
        codeInput.setFocusable(false);
        codeInput.setFocusableInTouchMode(false);
        if (getContext() != null) {
            codeInput.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
        }
        timerText.setSelected(false);
        timerContainer.setSelected(false);
        confirmButton.setEnabled(false);
    }

    /**
     * Sends the typed code with phoneNumber and userAccount. It does nothing when the code is
     * shorter than 4 characters, the window has expired, or there is no activity.
     */
    static void requestConfirmCode(final PhoneVerificationFragment owner) {
        if (owner.codeInput.getText().toString().length() >= 4 &&
                !owner.expired && owner.getActivity() != null) {
            owner.progressView.setVisibility(View.VISIBLE);
            RequestGetConfirmPhoneCode requestGetConfirmPhoneCode = new RequestGetConfirmPhoneCode(
                    owner.codeInput.getText().toString(),
                    owner.phoneNumber,
                    owner.userAccount);
            UserRepository repository = UserRepository.Companion.getInstance();
            ConfirmPhoneCodeListener confirmListener = new ConfirmPhoneCodeListener(owner);
            Object apiService = repository.authApi.getValue();
            // The confirm request goes out as a map, while the validation and send-code calls pass
            // their request objects.
            Map<String, String> params = requestGetConfirmPhoneCode.toMap();
            Call call;
            // The API interface is resolved at runtime and its method is invoked by name
            try {
                char c = (char) (TextUtils.getTrimmedLength("") + 21827);
                float length = PointF.length(0.0F, 0.0F);
                call = (Call) ((Class) ClassResolver.resolve(c,
                        20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("read", Map.class).invoke(apiService, params);
            } catch (Throwable e) {
                // A failure inside the API method arrives wrapped with the original as its cause,
                // and that cause is rethrown; a lookup failure has no cause and is rethrown as it
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // ConfirmPhoneCodeListener receives the outcome through ResultRelayCallback.
            call.enqueue(new ResultRelayCallback(confirmListener));
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at runtime, so checked throwables pass through; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * Closes this screen (it was added on the back stack).
     */
    public void close() {
        // Pops the back stack only while the fragment is attached, because the parent fragment
        // manager is not available otherwise.
        if (isAdded()) {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * Runs on the main thread once the country list is loaded: the progress of the load is hidden
     * and the number input shows the default country.
     */
    final class CountriesLoadedRunnable implements Runnable {
        private final LoadCountriesTask task;

        CountriesLoadedRunnable(LoadCountriesTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            // The task may be cancelled, or the view gone, between posting and running; then the
            // list is not applied.
            if (task.isCancelled() || destroyed) {
                return;
            }
            progressView.setVisibility(View.GONE);
            phoneInput.setCountries(countries);
        }
    }

    /**
     * Callbacks to the host: onClose comes from the back button, onVerified() after a login
     * through validation, and onVerified(phoneNumber) after a confirmed code.
     */
    public interface PhoneVerificationListener {
        void onClose();
        void onVerified();
        void onVerified(String phoneNumber);
        void onSkip();
    }
}

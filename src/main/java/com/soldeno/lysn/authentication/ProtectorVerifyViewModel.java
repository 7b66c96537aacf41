/*
 * Backs a multi-step verification screen. It holds each input, enabled flag, status and message as
 * a private MutableLiveData exposed through a read-only LiveData field, and derives emailValid,
 * passwordValid and agreedAll from MediatorLiveData sources. requestCode checks the entered
 * address and the retry window, then sends a code request whose result arrives in
 * SendCodeListener, which may start a countdown on the shared timer and countdownTask.
 * CountdownHandler feeds retryTime on each tick, and EmailCheckListener sets verified. The sibling
 * classes reach private state through the static get accessors and package fields, and every
 * setValue call must run on the main thread.
 */
package com.soldeno.lysn.authentication;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import javax.inject.Inject;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Patterns;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.RequestPostAuthSendEmailCode;
import com.soldeno.lysn.data.model.api.RequestPostSignUpSendEmailCode;
import com.soldeno.lysn.data.model.api.UserModelKt;
import com.soldeno.lysn.userobject.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Timer;

import com.soldeno.lysn.data.UserRepository;
import common.AppContextHolder;
import app.CountdownTask;
import app.BaseResponseCallback;
import o.ClassResolver;
import o.WebViewActivity;
import common.AppUtils;

public final class ProtectorVerifyViewModel extends ViewModel {
    private final SavedStateHandle savedStateHandle;
    /**
     * Read once from the saved-state key "mode". A value of 2 sends the code through the auth API;
     * any other value, or null, goes through the sign-up API.
     */
    public final Integer mode;
    public final MutableLiveData<String> mutableEmail;
    public final LiveData<String> email;
    public final MutableLiveData<String> mutablePassword;
    public final LiveData<String> password;
    public final MutableLiveData<String> mutableCode;
    public final LiveData<String> code;
    public String emailCodeInput = "";
    private final MutableLiveData<Boolean> mutableEmailEnabled;
    public final LiveData<Boolean> emailEnabled;
    private final MutableLiveData<Boolean> mutablePasswordEnabled;
    public final LiveData<Boolean> passwordEnabled;
    private final MutableLiveData<Boolean> mutableCodeEnabled;
    public final LiveData<Boolean> codeEnabled;
    public final MediatorLiveData<Boolean> emailValid;
    public final MediatorLiveData<Boolean> passwordValid;
    public final MutableLiveData<Boolean> mutableStepChanged;
    public final LiveData<Boolean> stepChanged;
    public final MutableLiveData<Boolean> mutableRequesting;
    public final LiveData<Boolean> requesting;
    /**
     * Holds the latest tick value from CountdownHandler; requestCode reads it to decide whether a
     * retry is allowed.
     */
    private final MutableLiveData<Integer> mutableRetryTime;
    public final LiveData<Integer> retryTime;
    public final MutableLiveData<Boolean> mutableLoading;
    public final LiveData<Boolean> loading;
    public final MutableLiveData<Boolean> mutableCodeSent;
    public final LiveData<Boolean> codeSent;
    public final MutableLiveData<Boolean> mutableVerifyEnabled;
    /**
     * This is the same object as mutableVerifyEnabled, just as allAgreedB is allAgreedMutableA and
     * allAgreedC is mutableAgreedB. Together with codeSent these four feed agreedAll.
     */
    private final LiveData<Boolean> allAgreedA;
    private final MutableLiveData<Boolean> allAgreedMutableA;
    private final LiveData<Boolean> allAgreedB;
    public final MutableLiveData<Boolean> mutableAgreedB;
    private final LiveData<Boolean> allAgreedC;
    public final MediatorLiveData<Boolean> agreedAll;
    private final MutableLiveData<String> mutableToastMessage;
    public final LiveData<String> toastMessage;
    private final MutableLiveData<String> mutableErrorMessage;
    public final LiveData<String> errorMessage;
    private final MutableLiveData<Boolean> mutableNextEnabled;
    public final LiveData<Boolean> nextEnabled;
    public final MutableLiveData<String> mutableInfoMessage;
    public final LiveData<String> infoMessage;
    private final MutableLiveData<Boolean> mutableSignUpDone;
    public final LiveData<Boolean> signUpDone;
    private final MutableLiveData<Boolean> mutableCodeRequested;
    public final LiveData<Boolean> codeRequested;
    private final MutableLiveData<Boolean> mutableRequestEnabled;
    public final LiveData<Boolean> requestEnabled;
    private final MutableLiveData<Boolean> mutableSendSucceeded;
    public final LiveData<Boolean> sendSucceeded;
    /**
     * Written by EmailCheckListener, SendCodeListener and CountdownHandler, always with setValue,
     * so each writer must be on the main thread.
     */
    public final MutableLiveData<Boolean> mutableVerified;
    public final LiveData<Boolean> verified;
    /**
     * Checked state of steps 0 to 4 only. Step 5 is the all-checked flag derived from it, so
     * containsValue(FALSE) means that some tracked step is unchecked.
     */
    private final HashMap<Integer, Boolean> stepStates;
    private final MutableLiveData<Boolean> mutableStep0;
    public final LiveData<Boolean> step0;
    private final MutableLiveData<Boolean> mutableStep1;
    public final LiveData<Boolean> step1;
    private final MutableLiveData<Boolean> mutableStep2;
    public final LiveData<Boolean> step2;
    private final MutableLiveData<Boolean> mutableStep3;
    public final LiveData<Boolean> step3;
    private final MutableLiveData<Boolean> mutableStep4;
    public final LiveData<Boolean> step4;
    private final MutableLiveData<Boolean> mutableStep5;
    public final LiveData<Boolean> step5;
    private final MutableLiveData<Intent> mutableIntent;
    public final LiveData<Intent> intent;

    /**
     * The last send response, stored by SendCodeListener and cleared when requestCode refuses to
     * send.
     */
    public BaseResponse sendCodeResponse;
    /**
     * The last verification response, cleared when a send completes or a verification fails.
     */
    public BaseResponse verifyResponse;
    /**
     * Shared with SendCodeListener, CountdownHandler and cancelTimer. Each new task is created
     * only after the previous one is cancelled.
     */
    CountdownTask countdownTask;
    Timer timer;

    private static int sSeed = 1;
    private static int sOffset;
    /**
     * Zero until the static initializer calls initKey.
     */
    private static byte XOR_KEY;

    /**
     * Static accessors that let the listener and handler classes write the private MutableLiveData
     * fields.
     */
    public static final MutableLiveData getLoading(ProtectorVerifyViewModel model) {
        return model.mutableLoading;
    }

    public static final MutableLiveData getNextEnabled(ProtectorVerifyViewModel model) {
        return model.mutableNextEnabled;
    }

    public static final MutableLiveData getRetryTime(ProtectorVerifyViewModel model) {
        return model.mutableRetryTime;
    }

    public static final MutableLiveData getSignUpDone(ProtectorVerifyViewModel model) {
        return model.mutableSignUpDone;
    }

    public static final MutableLiveData getErrorMessage(ProtectorVerifyViewModel model) {
        return model.mutableErrorMessage;
    }

    public static final MutableLiveData getToastMessage(ProtectorVerifyViewModel model) {
        return model.mutableToastMessage;
    }

    public static final MutableLiveData getRequesting(ProtectorVerifyViewModel model) {
        return model.mutableRequesting;
    }

    public static final MutableLiveData getCodeRequested(ProtectorVerifyViewModel model) {
        return model.mutableCodeRequested;
    }

    public static final MutableLiveData getRequestEnabled(ProtectorVerifyViewModel model) {
        return model.mutableRequestEnabled;
    }

    @Inject
    public ProtectorVerifyViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "");
        this.savedStateHandle = savedStateHandle;
        // SavedStateHandle.get returns null when the key is absent, so mode may be null.
        this.mode = (Integer) savedStateHandle.get("mode");
        MutableLiveData<String> mutableEmail = new MutableLiveData<>();
        this.mutableEmail = mutableEmail;
        this.email = mutableEmail;
        MutableLiveData<String> mutablePassword = new MutableLiveData<>();
        this.mutablePassword = mutablePassword;
        this.password = mutablePassword;
        MutableLiveData<String> mutableCode = new MutableLiveData<>();
        this.mutableCode = mutableCode;
        this.code = mutableCode;
        Boolean bool = Boolean.TRUE;
        // The email input starts enabled while the password and code inputs start disabled;
        // setStepEnabled changes them.
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(bool);
        this.mutableEmailEnabled = mutableLiveData;
        this.emailEnabled = mutableLiveData;
        Boolean bool2 = Boolean.FALSE;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>(bool2);
        this.mutablePasswordEnabled = mutableLiveData2;
        this.passwordEnabled = mutableLiveData2;
        MutableLiveData<Boolean> mutableLiveData3 = new MutableLiveData<>(bool2);
        this.mutableCodeEnabled = mutableLiveData3;
        this.codeEnabled = mutableLiveData3;
        MediatorLiveData<Boolean> mediatorLiveData = new MediatorLiveData<>();
        // emailValid is recomputed when either the address or its enabled flag changes; both
        // callbacks call isEmailValid.
        mediatorLiveData.addSource(this.email, value -> refreshEmailValid(mediatorLiveData, this));
        mediatorLiveData.addSource(this.emailEnabled, value -> recomputeEmailValid(mediatorLiveData, this));
        this.emailValid = mediatorLiveData;
        MediatorLiveData<Boolean> mediatorLiveData2 = new MediatorLiveData<>();
        mediatorLiveData2.addSource(this.password, value -> refreshPasswordValid(mediatorLiveData2, this));
        // passwordValid follows password through refreshPasswordValid and passwordEnabled through
        // ProtectorVerifyObserver.
        mediatorLiveData2.addSource(this.passwordEnabled, new o.ProtectorVerifyObserver(mediatorLiveData2, this));
        this.passwordValid = mediatorLiveData2;
        MutableLiveData<Boolean> mutableLiveData4 = new MutableLiveData<>();
        this.mutableStepChanged = mutableLiveData4;
        this.stepChanged = mutableLiveData4;
        MutableLiveData<Boolean> mutableLiveData5 = new MutableLiveData<>();
        this.mutableRequesting = mutableLiveData5;
        this.requesting = mutableLiveData5;
        MutableLiveData<Integer> mutableLiveData6 = new MutableLiveData<>();
        this.mutableRetryTime = mutableLiveData6;
        this.retryTime = mutableLiveData6;
        MutableLiveData<Boolean> mutableLiveData7 = new MutableLiveData<>();
        this.mutableLoading = mutableLiveData7;
        this.loading = mutableLiveData7;
        MutableLiveData<Boolean> mutableLiveData8 = new MutableLiveData<>();
        this.mutableCodeSent = mutableLiveData8;
        this.codeSent = mutableLiveData8;
        MutableLiveData<Boolean> mutableLiveData9 = new MutableLiveData<>();
        this.mutableVerifyEnabled = mutableLiveData9;
        this.allAgreedA = mutableLiveData9;
        MutableLiveData<Boolean> mutableLiveData10 = new MutableLiveData<>();
        this.allAgreedMutableA = mutableLiveData10;
        this.allAgreedB = mutableLiveData10;
        MutableLiveData<Boolean> mutableLiveData11 = new MutableLiveData<>();
        this.mutableAgreedB = mutableLiveData11;
        this.allAgreedC = mutableLiveData11;
        MediatorLiveData<Boolean> mediatorLiveData3 = new MediatorLiveData<>();
        // agreedAll is recomputed when any of its four sources changes. Each callback runs
        // areAllAgreed over all of them, so the order of updates does not matter.
        mediatorLiveData3.addSource(this.allAgreedA, value -> refreshAllAgreed(mediatorLiveData3, this));
        mediatorLiveData3.addSource(this.codeSent, value -> recomputeAllAgreed(mediatorLiveData3, this));
        mediatorLiveData3.addSource(this.allAgreedB, value -> reevaluateAllAgreed(mediatorLiveData3, this));
        mediatorLiveData3.addSource(this.allAgreedC, value -> updateAllAgreed(mediatorLiveData3, this));
        this.agreedAll = mediatorLiveData3;
        MutableLiveData<String> mutableLiveData12 = new MutableLiveData<>();
        this.mutableToastMessage = mutableLiveData12;
        this.toastMessage = mutableLiveData12;
        MutableLiveData<String> mutableLiveData13 = new MutableLiveData<>();
        this.mutableErrorMessage = mutableLiveData13;
        this.errorMessage = mutableLiveData13;
        MutableLiveData<Boolean> mutableLiveData14 = new MutableLiveData<>();
        this.mutableNextEnabled = mutableLiveData14;
        this.nextEnabled = mutableLiveData14;
        MutableLiveData<String> mutableLiveData15 = new MutableLiveData<>();
        this.mutableInfoMessage = mutableLiveData15;
        this.infoMessage = mutableLiveData15;
        MutableLiveData<Boolean> mutableLiveData16 = new MutableLiveData<>();
        this.mutableSignUpDone = mutableLiveData16;
        this.signUpDone = mutableLiveData16;
        MutableLiveData<Boolean> mutableLiveData17 = new MutableLiveData<>();
        this.mutableCodeRequested = mutableLiveData17;
        this.codeRequested = mutableLiveData17;
        // The request button starts enabled; SendCodeListener disables it after a successful send.
        MutableLiveData<Boolean> mutableLiveData18 = new MutableLiveData<>(bool);
        this.mutableRequestEnabled = mutableLiveData18;
        this.requestEnabled = mutableLiveData18;
        MutableLiveData<Boolean> mutableLiveData19 = new MutableLiveData<>();
        this.mutableSendSucceeded = mutableLiveData19;
        this.sendSucceeded = mutableLiveData19;
        MutableLiveData<Boolean> mutableLiveData20 = new MutableLiveData<>();
        this.mutableVerified = mutableLiveData20;
        this.verified = mutableLiveData20;
        // All five tracked steps start unchecked, matching the initial values of the step LiveData
        // below.
        HashMap<Integer, Boolean> hashMap = new HashMap<>();
        hashMap.put(0, bool2);
        hashMap.put(1, bool2);
        hashMap.put(2, bool2);
        hashMap.put(3, bool2);
        hashMap.put(4, bool2);
        this.stepStates = hashMap;
        MutableLiveData<Boolean> mutableLiveData21 = new MutableLiveData<>(bool2);
        this.mutableStep0 = mutableLiveData21;
        this.step0 = mutableLiveData21;
        MutableLiveData<Boolean> mutableLiveData22 = new MutableLiveData<>(bool2);
        this.mutableStep1 = mutableLiveData22;
        this.step1 = mutableLiveData22;
        MutableLiveData<Boolean> mutableLiveData23 = new MutableLiveData<>(bool2);
        this.mutableStep2 = mutableLiveData23;
        this.step2 = mutableLiveData23;
        MutableLiveData<Boolean> mutableLiveData24 = new MutableLiveData<>(bool2);
        this.mutableStep3 = mutableLiveData24;
        this.step3 = mutableLiveData24;
        MutableLiveData<Boolean> mutableLiveData25 = new MutableLiveData<>(bool2);
        this.mutableStep4 = mutableLiveData25;
        this.step4 = mutableLiveData25;
        MutableLiveData<Boolean> mutableLiveData26 = new MutableLiveData<>(bool2);
        this.mutableStep5 = mutableLiveData26;
        this.step5 = mutableLiveData26;
        MutableLiveData<Intent> mutableLiveData27 = new MutableLiveData<>();
        this.mutableIntent = mutableLiveData27;
        this.intent = mutableLiveData27;
    }

    /**
     * Steps 0, 1 and 2 map to the email, password and code enabled flags; any other number does
     * nothing.
     */
    public final void setStepEnabled(int step, boolean isEnabled) {
        if (step == 0) {
            this.mutableEmailEnabled.setValue(Boolean.valueOf(isEnabled));
        } else if (step == 1) {
            this.mutablePasswordEnabled.setValue(Boolean.valueOf(isEnabled));
        } else if (step == 2) {
            this.mutableCodeEnabled.setValue(Boolean.valueOf(isEnabled));
        }
    }

    /**
     * True only for a non-empty value while emailEnabled is TRUE; a null flag counts as disabled.
     * Format is not checked here; requestCode matches its address against Patterns.EMAIL_ADDRESS.
     */
    private final boolean isEmailValid() {
        String value = this.email.getValue();
        if ((value == null || value.length() == 0) || !Boolean.TRUE.equals(this.emailEnabled.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same rule to password and passwordEnabled.
     */
    private final boolean isPasswordValid() {
        String value = this.password.getValue();
        if ((value == null || value.length() == 0) || !Boolean.TRUE.equals(this.passwordEnabled.getValue())) {
            return false;
        }
        return true;
    }

    /**
     * A null value in any source counts as not agreed, so agreedAll stays false until all four
     * have been set to TRUE.
     */
    private final boolean areAllAgreed() {
        return Intrinsics.areEqual(this.allAgreedA.getValue(), Boolean.TRUE) &&
               Intrinsics.areEqual(this.codeSent.getValue(), Boolean.TRUE) &&
               Intrinsics.areEqual(this.allAgreedB.getValue(), Boolean.TRUE) &&
               Intrinsics.areEqual(this.allAgreedC.getValue(), Boolean.TRUE);
    }

    /**
     * sendSucceeded uses setValue so callers can read it right away. The code and the agreement
     * flag are cleared with postValue and reach observers later.
     */
    public final void updateSendState(boolean success) {
        this.mutableSendSucceeded.setValue(Boolean.valueOf(success));
        if (success) {
            this.mutableCode.postValue("");
            this.mutableAgreedB.postValue(Boolean.FALSE);
        }
    }

    /**
     * Cancels the current task and the whole Timer and drops the Timer reference, so the next
     * successful send creates a new Timer. The countdownTask field itself is kept.
     */
    public final void cancelTimer() {
        CountdownTask countdownTask = this.countdownTask;
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }

    /**
     * Empties the EditText. For step 0 or 1 it also empties the matching value and resets one
     * agreedAll source, so agreedAll drops to false; other steps only clear the view.
     */
    public final void clearField(int step, EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "");
        editText.setText("");
        if (step == 0) {
            this.mutableEmail.setValue("");
            this.mutableVerifyEnabled.setValue(Boolean.FALSE);
        } else if (step == 1) {
            this.mutablePassword.setValue("");
            this.mutableCodeSent.setValue(Boolean.FALSE);
        }
    }

    /**
     * Returns the signed-in user's account, or "" when there is no user info or account; "" means
     * the own-address check in requestCode never matches.
     */
    public static String currentUserAccount() {
        UserInfo info = UserRepository.Companion.getInstance().getMyUserInfo().getValue();
        if (info != null) {
            String userAccount = info.getUserAccount();
            if (userAccount != null) {
                return userAccount;
            }
        }
        return "";
    }

    /**
     * Maps a server error code to a string resource. Null and 0 share one resource, 30011, 30012,
     * 30013 and 30019 each have their own, and any other code, for example 12345, gets
     * R.string.error_un_known.
     */
    public static int errorMessageRes(Integer errorCode) {
        if (errorCode == null || errorCode.intValue() == 0) {
            return 2131755826;
        }
        if (errorCode.intValue() == 30012) {
            return 2131756828;
        }
        if (errorCode.intValue() == 30011) {
            return 2131756827;
        }
        if (errorCode.intValue() == 30013) {
            return 2131756750;
        }
        if (errorCode.intValue() == 30019) {
            return 2131756743;
        }
        return R.string.error_un_known;
    }

    @Override
    protected final void onCleared() {
        super.onCleared();
        // Stops the Timer thread so no further ticks reach a cleared model.
        cancelTimer();
    }

    public static SpannableString underlinedText() {
        Context context = AppContextHolder.getContext();
        String string = context.getString(R.string.authentication_receiving_code_problem);
        SpannableString spannableString = new SpannableString(string);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the underline covers the whole text.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 33);
        return spannableString;
    }

    /**
     * Sends a verification code after screening the input. An empty value sends nothing; a retry
     * needs a known retryTime past the wait window; a first send needs a well-formed address that
     * differs from the signed-in account. Only after these checks is requesting set and the
     * request dispatched, with SendCodeListener receiving the result.
     */
    public final void requestCode(boolean isRetry) {
        int counter = sOffset + 61;
        sSeed = counter % 128;
        int parity = counter % 2;
        // The destination address is taken from the value of password.
        String email = this.password.getValue();
        if (email == null || email.length() == 0) {
            return;
        }
        if (isRetry) {
            int counter2 = sOffset + 41;
            sSeed = counter2 % 128;
            int parity2 = counter2 % 2;
            Unit unit = null;
            Integer remaining = this.retryTime.getValue();
            // With no retryTime yet, unit stays null and the method returns below without sending.
            // Example: remaining 560 gives 600 - 560 = 40, which is at most 60, so the error is
            // shown; remaining 539 gives 61, so the retry proceeds.
            if (remaining != null) {
                // A new code may only be requested once a minute of the countdown has passed.
                if (600 - remaining.intValue() <= 60) {
                    int counter3 = sSeed + 51;
                    sOffset = counter3 % 128;
                    int parity3 = counter3 % 2;
                    // The message shown is the one mapped for code 30019 by errorMessageRes.
                    String string = AppContextHolder.getContext().getString(errorMessageRes(Integer.valueOf(30019)));
                    // Strings with this prefix are stored encoded.
                    if (string.startsWith("#'%")) {
                        String substring = string.substring(3);
                        Object[] objArr = new Object[1];
                        decode(substring, objArr);
                        string = ((String) objArr[0]).intern();
                    }
                    this.mutableErrorMessage.postValue(string);
                    return;
                }
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                return;
            }
        } else {
            // A malformed address clears the last send response and marks the send as failed,
            // without making any request.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                this.sendCodeResponse = null;
                updateSendState(false);
                return;
            }
            String account = currentUserAccount();
            // An address equal to the signed-in account is not sent; the last send response is
            // cleared and the send state updated before returning.
            if (account.length() > 0 && Intrinsics.areEqual((Object) account, (Object) email)) {
                int counter3 = sSeed + 103;
                sOffset = counter3 % 128;
                if (counter3 % 2 != 0) {
                    this.sendCodeResponse = null;
                    updateSendState(true);
                    return;
                }
                this.sendCodeResponse = null;
                updateSendState(false);
                return;
            }
        }
        // Posted before dispatch; SendCodeListener sets it back to false first thing in onResult.
        this.mutableRequesting.postValue(Boolean.TRUE);
        ProtectorVerifyViewModel$SendCodeListener listener = new ProtectorVerifyViewModel$SendCodeListener(this, isRetry);
        Integer mode = this.mode;
        boolean isProtectorMode;
        // Only a non-null mode equal to 2 selects the protector path.
        if (mode == null || mode.intValue() != 2) {
            isProtectorMode = false;
        } else {
            int counter3 = sOffset + 1;
            sSeed = counter3 % 128;
            int parity3 = counter3 % 2;
            isProtectorMode = true;
        }
        if (isProtectorMode) {
            // The protector auth request pairs the address with the auth type from UserModelKt.
            RequestPostAuthSendEmailCode request = new RequestPostAuthSendEmailCode(email,
                    UserModelKt.getFORK_EMAIL_AUTH_TYPE_MOIM_PROTECTOR());
            UserRepository container = UserRepository.Companion.getInstance();
            Intrinsics.checkNotNullParameter(request, "");
            Intrinsics.checkNotNullParameter(listener, "");
            // The current value of authApi is the service instance that the resolved method is
            // invoked on.
            Object service = container.authApi.getValue();
            Intrinsics.checkNotNullExpressionValue(service, "");
            Call call;
            try {
                // The service class is resolved at runtime and its method looked up by name.
                Object[] args = {request};
                call = (Call) ((Class) ClassResolver.resolveClass((char) (21827 - TextUtils.getOffsetBefore("", 0)),
                        20 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 1))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", RequestPostAuthSendEmailCode.class)
                        .invoke(service, args);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown by the target in an
                // InvocationTargetException, so its cause is rethrown when present, surfacing the
                // service's own exception unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // The call runs asynchronously; the BaseResponseCallback it is given wraps the
            // listener.
            call.enqueue(new BaseResponseCallback(listener));
            return;
        }
        RequestPostSignUpSendEmailCode request = new RequestPostSignUpSendEmailCode(email);
        // Any other mode sends the sign-up request through the repository with the same listener.
        UserRepository.Companion.getInstance().postSignUpSendEmailCode(request, listener);
    }

    static void initKey() {
        // Must run before any decode; the static initializer calls it.
        XOR_KEY = -46;
    }

    /**
     * Toggles one agreement checkbox. Steps 0 to 4 flip their own flag and recompute the
     * all-checked step 5, while step 5 sets every flag to its own flipped value. Any other number
     * reads step5, changes no flag, but still fires stepChanged.
     */
    public final void updateStepState(int step) {
        Boolean current;
        if (step == 0) {
            current = this.step0.getValue();
        } else if (step == 1) {
            current = this.step1.getValue();
        } else if (step == 2) {
            current = this.step2.getValue();
        } else if (step == 3) {
            current = this.step3.getValue();
        } else if (step == 4) {
            current = this.step4.getValue();
        } else {
            current = this.step5.getValue();
        }
        // A null current value counts as unchecked, so the first toggle checks the box.
        boolean checked = !(current != null && current);
        if (step == 0 || step == 1 || step == 2 || step == 3 || step == 4) {
            if (step == 0) {
                this.mutableStep0.setValue(Boolean.valueOf(checked));
            } else if (step == 1) {
                this.mutableStep1.setValue(Boolean.valueOf(checked));
            } else if (step == 2) {
                this.mutableStep2.setValue(Boolean.valueOf(checked));
            } else if (step == 3) {
                this.mutableStep3.setValue(Boolean.valueOf(checked));
            } else {
                this.mutableStep4.setValue(Boolean.valueOf(checked));
            }
            this.stepStates.put(step, checked);
            // Example: with steps 0 to 3 checked, checking step 4 leaves no FALSE in the map, so
            // step5 and allAgreedMutableA become true; unchecking any one step turns both false
            // again.
            boolean allChecked = !this.stepStates.containsValue(Boolean.FALSE);
            this.mutableStep5.setValue(Boolean.valueOf(allChecked));
            this.allAgreedMutableA.setValue(Boolean.valueOf(allChecked));
        } else if (step == 5) {
            this.mutableStep0.setValue(Boolean.valueOf(checked));
            this.mutableStep1.setValue(Boolean.valueOf(checked));
            this.mutableStep2.setValue(Boolean.valueOf(checked));
            this.mutableStep3.setValue(Boolean.valueOf(checked));
            this.mutableStep4.setValue(Boolean.valueOf(checked));
            this.mutableStep5.setValue(Boolean.valueOf(checked));
            // The map is updated along with the LiveData so that later single toggles recompute
            // step 5 from the same state.
            this.stepStates.put(0, checked);
            this.stepStates.put(1, checked);
            this.stepStates.put(2, checked);
            this.stepStates.put(3, checked);
            this.stepStates.put(4, checked);
            this.allAgreedMutableA.setValue(Boolean.valueOf(checked));
        }
        // Set to TRUE every time. LiveData notifies observers on each setValue even when the value
        // is unchanged, so this works as a change signal.
        this.mutableStepChanged.setValue(Boolean.TRUE);
    }

    /**
     * Returns the term text for steps 0, 1, 3 and 4; step 2 and any other number give an empty
     * string. The whole text is underlined and colored.
     */
    public static SpannableString buildDescription(int step) {
        Context context = AppContextHolder.getContext();
        String string = "";
        if (step != 0) {
            if (step != 1) {
                if (step != 3) {
                    if (step == 4) {
                        string = context.getString(R.string.authentication_protector_third_term);
                    }
                } else {
                    string = context.getString(R.string.authentication_protector_second_term);
                }
            } else {
                string = context.getString(R.string.authentication_protector_second_term_all);
            }
        } else {
            string = context.getString(R.string.authentication_protector_first_term);
        }
        Intrinsics.checkNotNullExpressionValue(string, "");
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new UnderlineSpan(), 0, string.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.purple_4B5CE2)), 0, string.length(), 33);
        return spannableString;
    }

    /**
     * Does nothing without a network connection. Steps 0 and 1 build a web view intent, steps 3
     * and 4 build the same with the privacyCollect message type, and other steps build none. The
     * intent is published through intent for an observer to start.
     */
    public final void openPolicy(int step) {
        if (!AppUtils.isNetworkConnected()) {
            return;
        }
        Context context = AppContextHolder.getContext();
        if (step == 0 || step == 1) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("dontalk_webview_mode", 12);
            this.mutableIntent.setValue(intent);
        } else if (step == 3 || step == 4) {
            Intent intent2 = new Intent(context, WebViewActivity.class);
            intent2.putExtra("dontalk_webview_mode", 12);
            intent2.putExtra("policy_msg_type", "privacyCollect");
            this.mutableIntent.setValue(intent2);
        }
    }

    /**
     * Mediator callbacks: each writes the current result of one validity check into the given
     * MediatorLiveData. The Intrinsics checks throw on a null argument.
     */
    public static void refreshPasswordValid(MediatorLiveData mediatorLiveData, ProtectorVerifyViewModel protectorVerifyViewModel) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "");
        Intrinsics.checkNotNullParameter(protectorVerifyViewModel, "");
        mediatorLiveData.setValue(Boolean.valueOf(protectorVerifyViewModel.isPasswordValid()));
    }

    /**
     * The four agreement callbacks are identical, one per agreedAll source, and each recomputes
     * from all sources.
     */
    public static void refreshAllAgreed(MediatorLiveData mediatorLiveData, ProtectorVerifyViewModel protectorVerifyViewModel) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "");
        Intrinsics.checkNotNullParameter(protectorVerifyViewModel, "");
        mediatorLiveData.setValue(Boolean.valueOf(protectorVerifyViewModel.areAllAgreed()));
    }

    public static void recomputeAllAgreed(MediatorLiveData mediatorLiveData, ProtectorVerifyViewModel protectorVerifyViewModel) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "");
        Intrinsics.checkNotNullParameter(protectorVerifyViewModel, "");
        mediatorLiveData.setValue(Boolean.valueOf(protectorVerifyViewModel.areAllAgreed()));
    }

    public static void refreshEmailValid(MediatorLiveData mediatorLiveData, ProtectorVerifyViewModel protectorVerifyViewModel) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "");
        Intrinsics.checkNotNullParameter(protectorVerifyViewModel, "");
        mediatorLiveData.setValue(Boolean.valueOf(protectorVerifyViewModel.isEmailValid()));
    }

    public static void recomputeEmailValid(MediatorLiveData mediatorLiveData, ProtectorVerifyViewModel protectorVerifyViewModel) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "");
        Intrinsics.checkNotNullParameter(protectorVerifyViewModel, "");
        mediatorLiveData.setValue(Boolean.valueOf(protectorVerifyViewModel.isEmailValid()));
    }

    public static void recomputePasswordValid(MediatorLiveData mediatorLiveData, ProtectorVerifyViewModel protectorVerifyViewModel) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "");
        Intrinsics.checkNotNullParameter(protectorVerifyViewModel, "");
        mediatorLiveData.setValue(Boolean.valueOf(protectorVerifyViewModel.isPasswordValid()));
    }

    public static void reevaluateAllAgreed(MediatorLiveData mediatorLiveData, ProtectorVerifyViewModel protectorVerifyViewModel) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "");
        Intrinsics.checkNotNullParameter(protectorVerifyViewModel, "");
        mediatorLiveData.setValue(Boolean.valueOf(protectorVerifyViewModel.areAllAgreed()));
    }

    public static void updateAllAgreed(MediatorLiveData mediatorLiveData, ProtectorVerifyViewModel protectorVerifyViewModel) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "");
        Intrinsics.checkNotNullParameter(protectorVerifyViewModel, "");
        mediatorLiveData.setValue(Boolean.valueOf(protectorVerifyViewModel.areAllAgreed()));
    }

    /**
     * Holds no state; the byte constructor only delegates to the private one, and the static
     * initializer creates an instance and discards it.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    /**
     * Uses the same Base64, reverse-order and XOR_KEY routine as SendCodeListener and places the
     * result in objArr[0].
     */
    private final void decode(String str, Object[] objArr) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ XOR_KEY);
        }
        objArr[0] = new String(bArr, StandardCharsets.UTF_8);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(...) so the compiler treats the path as ended. The
        // erased cast lets the original throwable propagate unwrapped.
        throw (T) thrown;
    }

    static {
        // Sets XOR_KEY when the class loads, before any decode can run.
        initKey();
        new ConstructorMarker((byte) 0);
    }
}

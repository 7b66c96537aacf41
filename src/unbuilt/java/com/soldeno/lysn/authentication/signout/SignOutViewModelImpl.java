/*
 * Backs an account drop-out screen: it holds the form state as LiveData, derives whether
 * confirming is allowed, and sends the drop-out request. The constructor wires the mediators. The
 * confirm-enabled mediator listens to the checkbox, the text-length and the agreed sources, and
 * the static update helpers recompute it from canConfirm. The password text watcher and
 * toggleCheckbox feed those sources. signOut builds the request from the stored user token, the
 * password and requestType, and resolves the API method reflectively, caching it after the first
 * lookup. The response listener then posts the done, error and in-progress results back into the
 * LiveData.
 */
package com.soldeno.lysn.authentication.signout;

import common.ReflectionCache;
import androidx.lifecycle.SavedStateHandle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostDropOut;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.lang.reflect.Method;

import javax.inject.Inject;

import o.BaseResponseCallback;
import o.BaseViewModel;
import o.SignOutViewModel;
import o.MessageResIdObserver;
import o.CheckboxObserver;
import o.TextLengthObserver;
import o.AgreedObserver;
import retrofit2.Call;

/**
 * Keeps every value as a mutable LiveData field and hands callers only LiveData-typed getters, so
 * only this class writes them.
 */
public final class SignOutViewModelImpl extends BaseViewModel implements SignOutViewModel {

    // Encoded data for the reflectively resolved request method name.
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED;

    static {
        ENCODED_SEED = 63;
    }

    /**
     * Guards against duplicate submissions: signOut sets it to TRUE before sending and the
     * listener posts FALSE when the result arrives.
     */
    private final MutableLiveData<Boolean> requestInProgress = new MutableLiveData<>();
    /**
     * Same object as requestInProgress, typed as read-only LiveData for inProgress().
     */
    private final LiveData<Boolean> inProgressLive = (LiveData)requestInProgress;
    /**
     * Set to TRUE when a request starts and back to FALSE when its result arrives.
     */
    private final MutableLiveData<Boolean> signOutEnabled = new MutableLiveData<>(Boolean.valueOf(false));
    /**
     * Read from FeatureFlags once at construction and not changed afterwards in this class.
     */
    private final MutableLiveData<Boolean> premiumFlag = new MutableLiveData<>(Boolean.valueOf(o.FeatureFlags.isSocialEnabled()));
    private final java.lang.String tag;
    private final MutableLiveData<Integer> textLength = new MutableLiveData<>(Integer.valueOf(0));
    private final MutableLiveData<Boolean> checkboxChecked = new MutableLiveData<>(Boolean.valueOf(false));
    private final MutableLiveData<Boolean> errorShown = new MutableLiveData<>(Boolean.valueOf(false));
    /**
     * Starts without a value until the constructor fills it; canConfirm treats TRUE as "text must
     * be entered before confirming".
     */
    private final MutableLiveData<Boolean> agreed = new MutableLiveData<>();
    private final MediatorLiveData<Integer> messageResId = new MediatorLiveData<>();
    private final MediatorLiveData<Boolean> confirmEnabled = new MediatorLiveData<>();
    private final MutableLiveData<Boolean> done = new MutableLiveData<>();
    /**
     * Defaults to 1 and is replaced by the saved-state value when one exists; it is sent as the
     * third field of the drop-out request.
     */
    private int requestType;
    /**
     * Captured once at construction; when it is null, signOut does nothing.
     */
    private com.soldeno.lysn.userobject.UserInfo userInfo;

    @Inject
    public SignOutViewModelImpl(SavedStateHandle checkManager) {
        super();
        o.Preloader.preload();
        this.tag = "bubble for SPORTS";
        this.messageResId.setValue(Integer.valueOf(2131099735));
        this.messageResId.addSource(this.textLength, new MessageResIdObserver(this.messageResId));
        this.confirmEnabled.setValue(Boolean.valueOf(false));
        this.confirmEnabled.addSource(this.checkboxChecked, new CheckboxObserver(this.confirmEnabled, this));
        this.confirmEnabled.addSource(this.textLength, new TextLengthObserver(this.confirmEnabled, this));
        this.confirmEnabled.addSource(this.agreed, new AgreedObserver(this.confirmEnabled, this));
        this.requestType = 1;
        this.userInfo = com.soldeno.lysn.userobject.UserInfoManager.inst().getMyUserInfo();
        // Example: a user whose getIdType() is 3 gets agreed = false, so confirming needs only the
        // checkbox; any other user, or no user, gets agreed = true and must also type text.
        boolean b = false;
        MutableLiveData<Boolean> observableValue = this.agreed;
        if (this.userInfo != null && this.userInfo.getIdType() == 3) {
            b = true;
        }
        observableValue.setValue(Boolean.valueOf(!b));
        // A missing key yields null, which keeps the default of 1.
        Integer num = (Integer) checkManager.get("checkManager");
        this.requestType = num != null ? num.intValue() : 1;
    }

    /**
     * Static so that code holding only the mediator can switch it to the error message resource.
     */
    public static void showErrorMessage(MediatorLiveData available) {
        available.setValue(Integer.valueOf(2131099741));
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> agreedLive() {
        return (androidx.lifecycle.LiveData<java.lang.Boolean>)this.agreed;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> checkboxCheckedLive() {
        return (androidx.lifecycle.LiveData<java.lang.Boolean>)this.checkboxChecked;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> confirmEnabledLive() {
        return (androidx.lifecycle.LiveData<java.lang.Boolean>)this.confirmEnabled;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> doneLive() {
        return (androidx.lifecycle.LiveData<java.lang.Boolean>)this.done;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> errorShownLive() {
        return (androidx.lifecycle.LiveData<java.lang.Boolean>)this.errorShown;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Integer> messageResIdLive() {
        return (androidx.lifecycle.LiveData<java.lang.Integer>)this.messageResId;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> premiumFlagLive() {
        return (androidx.lifecycle.LiveData<java.lang.Boolean>)this.premiumFlag;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> signOutEnabledLive() {
        return (androidx.lifecycle.LiveData<java.lang.Boolean>)this.signOutEnabled;
    }

    @java.lang.Override()
    public java.lang.String tag() {
        return this.tag;
    }

    @java.lang.Override()
    public androidx.lifecycle.LiveData<java.lang.Boolean> inProgress() {
        return this.inProgressLive;
    }

    // Confirm is possible once the checkbox is checked and, if input is required, some text was entered.
    private boolean canConfirm() {
        Integer length = this.textLength.getValue();
        int lengthValue = (length == null ? Integer.valueOf(0) : length).intValue();
        Boolean checked = this.checkboxChecked.getValue();
        boolean isChecked = checked == null ? Boolean.FALSE : checked;
        Boolean needsInput = this.agreed.getValue();
        boolean isInputNeeded = needsInput == null ? Boolean.FALSE : needsInput;
        return isChecked && (isInputNeeded && lengthValue > 0 || !isInputNeeded);
    }

    @java.lang.Override()
    public void signOut(java.lang.String password) {
        try {
            UserInfo info = this.userInfo;
            if (info != null) {
                String userToken = info.getUserToken();
                if (userToken != null) {
                    Boolean b = Boolean.TRUE;
                    // equals on TRUE treats a null value, before any request, the same as "not
                    // running".
                    if (!b.equals(this.requestInProgress.getValue())) {
                        this.requestInProgress.setValue(b);
                        this.signOutEnabled.setValue(b);
                        RequestPostDropOut request = new RequestPostDropOut(userToken, password, this.requestType);
                        UserRepository apiService = UserRepository.getInstance();
                        // Clears signOutEnabled at once. On success it posts done; on failure it
                        // shows the error and posts the failure message. requestInProgress is
                        // released last, through postValue, which applies on the main thread later
                        // than the setValue calls.
                        IOnRequestListener listener = new IOnRequestListener() {
                            @Override
                            public void onResult(boolean success, BaseResponse response) {
                                Boolean notRunning = Boolean.FALSE;
                                signOutEnabled.setValue(notRunning);
                                if (success) {
                                    done.postValue(Boolean.TRUE);
                                } else {
                                    errorShown.setValue(Boolean.TRUE);
                                    messageResId.postValue(Integer.valueOf(2131099750));
                                }
                                requestInProgress.postValue(notRunning);
                            }
                        };
                        Object api = apiService.getApi();
                        Call call;
                        // The request method is looked up reflectively and cached.
                        try {
                            Object[] args = {request};
                            Object method = ReflectionCache.methods.get(972522384);
                            if (method == null) {
                                Class apiClass = (Class) ReflectionCache.loadClass((char) (58467
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20,
                                        73 - KeyEvent.keyCodeFromString(""));
                                byte first = (byte) (ENCODED_BYTES[5] - 1);
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                // The lookup matches a public method taking exactly one
                                // RequestPostDropOut.
                                method = apiClass.getMethod((String) nameOut[0], RequestPostDropOut.class);
                                ReflectionCache.methods.put(972522384, method);
                            }
                            call = (Call) ((Method) method).invoke(api, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Sends asynchronously; BaseResponseCallback adapts the call's callbacks
                        // to the listener.
                        call.enqueue(new BaseResponseCallback(listener));
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective call escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @java.lang.Override()
    public void toggleCheckbox() {
        Boolean checked = this.checkboxChecked.getValue();
        this.checkboxChecked.setValue(Boolean.valueOf(!(checked == null ? Boolean.TRUE : checked).booleanValue()));
    }

    @java.lang.Override()
    public TextWatcher passwordTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                errorShown.setValue(Boolean.FALSE);
                textLength.setValue(Integer.valueOf(sequence != null ? sequence.length() : 0));
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        };
    }

    /**
     * All three helpers set the given mediator to src.canConfirm() and differ only in name.
     */
    public static void updateConfirmEnabled(MediatorLiveData available, SignOutViewModelImpl src) {
        available.setValue(Boolean.valueOf(src.canConfirm()));
    }

    public static void updateDoneEnabled(MediatorLiveData available, SignOutViewModelImpl src) {
        available.setValue(Boolean.valueOf(src.canConfirm()));
    }

    public static void updateErrorEnabled(MediatorLiveData available, SignOutViewModelImpl src) {
        available.setValue(Boolean.valueOf(src.canConfirm()));
    }

    // Decodes a string from ENCODED_BYTES into out[0].
    private static void decodeName(int index, int start, int length, Object[] out) {
        int current = 114 - start * 2;
        int size = length * 3 + 4;
        int offset = index * 4 + 4;
        byte[] source = ENCODED_BYTES;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            int sum = current + offset;
            offset++;
            current = sum - 5;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte next = source[offset];
            offset++;
            current = current + next - 5;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

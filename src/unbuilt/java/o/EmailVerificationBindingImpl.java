package o;

import androidx.databinding.DataBindingComponent;
import retrofit2.Call;
import common.AppUtils;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceGroup;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.RequestPostConfirmEmail;
import com.soldeno.lysn.data.model.api.RequestPostPasswordConfrimEmailCode;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Data binding for the email verification screen. It renders the EmailVerificationViewModel
 * LiveData into the views and forwards clicks and text edits back to the view model. It also binds
 * the included title bar.
 */
public final class EmailVerificationBindingImpl extends EmailVerificationBinding implements ClickCallback.Listener, TextChangeCallback.Listener {
    /**
     * One-byte key used by decodeString. It is assigned in the static initializer, before any
     * instance can decode a resource string.
     */
    private static byte xorKey;
    private PreferenceGroup.write emailErrorTextAttrChanged;
    private PreferenceGroup.write codeErrorTextAttrChanged;
    private final TextViewBindings.AfterTextChanged emailAfterTextChanged;
    private final View.OnClickListener clearClickCallback;
    private final View.OnClickListener confirmClickCallback;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Dirty bits. 0x1 to 0x200 track LiveData fields 0 to 9, 0x400 tracks the view model, 0x800
     * and 0x1000 track the email and code error text, and 0x2000 means rebind everything. Starting
     * at -1 keeps every bit set until the constructor narrows it to 0x2000.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener sendClickCallback;
    private final TextViewBindings.AfterTextChanged codeAfterTextChanged;
    private final View.OnClickListener resendClickCallback;
    private final ContainerLayout rootLayout;
    private final CaptionSlot titleBar;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Must run first so xorKey is set before any binding can call decodeString.
        initKey();
        // 20 view slots. Slot 1 contains the included title bar layout, and that binding is stored
        // in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] layouts = {"dontalk_title_bar"};
        int[] indexes = {15};
        int[] layoutIds = {2131493106};
        sIncludes.layouts[1] = layouts;
        sIncludes.indexes[1] = indexes;
        sIncludes.layoutIds[1] = layoutIds;
        // Views with ids but no binding expressions. They go into slots 16 to 19 and are passed to
        // the superclass only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298839, 16);
        sViewsWithIds.put(2131296493, 17);
        sViewsWithIds.put(2131296492, 18);
        sViewsWithIds.put(2131298746, 19);
    }
    /**
     * The slot indexes in objects must match the ones fixed by sIncludes and sViewsWithIds. A
     * mismatch hands the wrong view to a field and fails at the cast.
     */
    private EmailVerificationBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (View) objects[12], (TextView) objects[14], (TextView) objects[7], (ContainerLayout) objects[18], (View) objects[17], (TextView) objects[2], (InputEditText) objects[10], (InputEditText) objects[3], (LinearLayout) objects[1], (TextView) objects[13], (TextView) objects[11], (TextView) objects[4], (TextView) objects[9], (TextView) objects[6], (TextView) objects[19], (LinearLayout) objects[16], (View) objects[5], (View) objects[8]);
        // Fired when the code error text changes. It sets 0x1000 so the code underline and timer
        // colour are recomputed from the new text.
        this.codeErrorTextAttrChanged = new PreferenceGroup.write() {
            @Override
            public final void write() {
                synchronized (EmailVerificationBindingImpl.this) {
                    dirtyFlags |= 4096L;
                }
                requestRebind();
            }
        };
        // Same as above for the email error text. It sets 0x800 so the email underline background
        // is recomputed.
        this.emailErrorTextAttrChanged = new PreferenceGroup.write() {
            @Override
            public final void write() {
                synchronized (EmailVerificationBindingImpl.this) {
                    dirtyFlags |= 2048L;
                }
                requestRebind();
            }
        };
        // Clears the layout tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.codeUnderline.setTag(null);
        confirmButton.setTag(null);
        sendButton.setTag(null);
        guideText.setTag(null);
        codeInput.setTag(null);
        emailInput.setTag(null);
        contentLayout.setTag(null);
        this.rootLayout = (ContainerLayout) objects[0];
        this.rootLayout.setTag(null);
        this.titleBar = (CaptionSlot) objects[15];
        // Registers the title bar as a child binding so that its pending bindings and lifecycle
        // follow this one.
        setContainedBinding(this.titleBar);
        codeErrorText.setTag(null);
        timerText.setTag(null);
        emailText.setTag(null);
        emailErrorText.setTag(null);
        resendText.setTag(null);
        clearButton.setTag(null);
        emailUnderline.setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(DataBindingR.id.dataBinding, this);
        // These ids are the ones onClickCallback and onAfterTextChanged switch on. 2 is clear, 3
        // is resend, 4 is send and 6 is confirm. 1 is email text and 5 is code text.
        this.sendClickCallback = new ClickCallback(this, 4);
        this.resendClickCallback = new ClickCallback(this, 3);
        this.clearClickCallback = new ClickCallback(this, 2);
        this.confirmClickCallback = new ClickCallback(this, 6);
        this.emailAfterTextChanged = new TextChangeCallback(this, 1);
        this.codeAfterTextChanged = new TextChangeCallback(this, 5);
        // Only the full-rebind bit is set. Every mask in executeBindings includes 0x2000, so the
        // first pass computes all values and attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 0x2000;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
    public EmailVerificationBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Forces a full pass here and in the title bar. Without 0x2000 the listeners would not be
     * reattached.
     */
    @Override public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2000;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }
    /**
     * Pending work in the included title bar also counts as pending here.
     */
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of every LiveData mask, so a new view model makes each field re-register
     * and re-read its value.
     */
    @Override public final void setViewModel(EmailVerificationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x400;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Forwarded so the title bar's LiveData observers get the same lifecycle.
     */
    @Override public final void setLifecycleOwner(LifecycleHost lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slot 9
     * observes codeSent a second time, separately from slot 4.
     */
    @Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAuthCode(fieldId);
            case 1:
                return onChangeEmail(fieldId);
            case 2:
                return onChangeClearButtonVisible(fieldId);
            case 3:
                return onChangeMessage(fieldId);
            case 4:
                return onChangeCodeSent(fieldId);
            case 5:
                return onChangeConfirmEnabled(fieldId);
            case 6:
                return onChangeRemainingSeconds(fieldId);
            case 7:
                return onChangeCodeMatched(fieldId);
            case 8:
                return onChangeEmailEditable(fieldId);
            case 9:
                return onChangeCodeSentSelection(fieldId);
            default:
                return false;
        }
    }
    /**
     * Every field handler reacts only to fieldId 0 (a whole-value change) and ignores other
     * property ids. Returning true tells the framework to schedule a rebind.
     */
    private boolean onChangeAuthCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }
    private boolean onChangeEmail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }
    private boolean onChangeClearButtonVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }
    private boolean onChangeMessage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        return true;
    }
    private boolean onChangeCodeSent(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
    }
    private boolean onChangeConfirmEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        return true;
    }
    private boolean onChangeRemainingSeconds(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        return true;
    }
    private boolean onChangeCodeMatched(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        return true;
    }
    private boolean onChangeEmailEditable(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        return true;
    }
    private boolean onChangeCodeSentSelection(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        return true;
    }
    /**
     * Derives view state from the dirty bits, then writes to the views only where the matching
     * mask is set. Bits above 0x2000 are set only on the local copy. They record which side of a
     * condition was taken and never reach the field.
     */
    @Override public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmailVerificationViewModel viewModel = this.viewModel;
        // 0x2800 is the email error text bit plus the full-rebind bit.
        long emailErrorDirty = dirtyFlags & 0x2800L;
        Drawable emailUnderlineBackground;
        if (emailErrorDirty != 0L) {
            CharSequence text = emailErrorText.getText();
            // Null text counts as length 0, which means no error.
            boolean hasEmailError = (text != null ? text.length() : 0) > 0;
            if (emailErrorDirty != 0L) {
                // Only the local copy gets this marker. Later code reads only some of these
                // markers.
                dirtyFlags |= hasEmailError ? 2147483648L : 1073741824L;
            }
            if (hasEmailError) {
                emailUnderlineBackground = DrawableResources.getDrawable(emailUnderline.getContext(), com.tordanex.bubble.sports.R.drawable.shape_clr_mgt);
            } else {
                emailUnderlineBackground = DrawableResources.getDrawable(emailUnderline.getContext(), com.tordanex.bubble.sports.R.drawable.bg_clr_main_gray_ee_selector);
            }
        } else {
            emailUnderlineBackground = null;
        }
        long codeErrorDirty = dirtyFlags & 0x3000L;
        Drawable codeUnderlineBackground;
        int timerTextColor;
        if (codeErrorDirty != 0L) {
            CharSequence text = codeErrorText.getText();
            boolean hasCodeError = (text != null ? text.length() : 0) > 0;
            if (codeErrorDirty != 0L) {
                long flags;
                long extraFlags;
                if (hasCodeError) {
                    flags = dirtyFlags | 0x80000L;
                    extraFlags = 8388608L;
                } else {
                    flags = dirtyFlags | 0x40000L;
                    extraFlags = 4194304L;
                }
                dirtyFlags = flags | extraFlags;
            }
            View view = timerText;
            // The timer colour switches together with the underline whenever the code error text
            // is non-empty.
            int colorRes = hasCodeError ? 2131099750 : 2131099741;
            // Before API 23 only the Resources overload is available.
            timerTextColor = Build.VERSION.SDK_INT >= 23 ? view.getContext().getColor(colorRes) : view.getResources().getColor(colorRes);
            if (hasCodeError) {
                codeUnderlineBackground = DrawableResources.getDrawable(codeUnderline.getContext(), com.tordanex.bubble.sports.R.drawable.shape_clr_mgt);
            } else {
                codeUnderlineBackground = DrawableResources.getDrawable(codeUnderline.getContext(), com.tordanex.bubble.sports.R.drawable.bg_clr_main_gray_ee_selector);
            }
        } else {
            codeUnderlineBackground = null;
            timerTextColor = 0;
        }
        boolean confirmEnabled;
        String email;
        boolean hasEmail;
        boolean codeUnderlineSelected;
        int guideTextColor;
        int sendButtonVisibility;
        int clearButtonVisibility;
        SpannableString notice;
        boolean codeNotMatched;
        boolean codeNotSent;
        int emailUnderlineVisibility;
        boolean hasRemainingTime;
        boolean emailEditable;
        String authCode;
        int emailTextVisibility;
        String message;
        int resendVisibility;
        int emailInputVisibility;
        boolean codeInputEnabled;
        boolean emailSelected;
        // 0x27ff covers LiveData bits 0 to 9, the view model bit and the full-rebind bit. No
        // LiveData is read if none of these changed.
        if ((0x27ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x2401L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.authCode;
                } else {
                    data = null;
                }
                // Points observer slot 0 at the current view model's LiveData. Passing null drops
                // the old registration.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    authCode = data.getValue();
                } else {
                    authCode = null;
                }
            } else {
                authCode = null;
            }
            long emailDirty = dirtyFlags & 0x2402L;
            if (emailDirty != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.email;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    email = data.getValue();
                } else {
                    email = null;
                }
                hasEmail = (email != null ? email.length() : 0) > 0;
                if (emailDirty != 0L) {
                    dirtyFlags |= hasEmail ? 2199023255552L : 1099511627776L;
                }
            } else {
                email = null;
                hasEmail = false;
            }
            long clearButtonDirty = dirtyFlags & 0x2404L;
            if (clearButtonDirty != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.clearButtonVisible;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                Boolean value;
                if (data != null) {
                    value = data.getValue();
                } else {
                    value = null;
                }
                boolean visible;
                // A null Boolean is treated as false, here and in every other Boolean field below.
                if (value == null) {
                    visible = false;
                } else {
                    visible = value;
                }
                if (clearButtonDirty != 0L) {
                    dirtyFlags |= visible ? 2097152L : 1048576L;
                }
                if (!visible) {
                    // The values used are View.GONE (8), View.VISIBLE (0) and View.INVISIBLE (4).
                    clearButtonVisibility = 8;
                } else {
                    clearButtonVisibility = 0;
                }
            } else {
                clearButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x2408L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.message;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    message = data.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            long codeSentFlags = dirtyFlags & 0x2410L;
            if (codeSentFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.codeSent;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                Boolean value;
                if (data != null) {
                    value = data.getValue();
                } else {
                    value = null;
                }
                boolean sent;
                if (value == null) {
                    sent = false;
                } else {
                    sent = value;
                }
                if (codeSentFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (sent) {
                        flags = dirtyFlags | 0x20000L | 0x8000000L;
                        extraFlags = 35184372088832L;
                    } else {
                        flags = dirtyFlags | 0x10000L | 0x4000000L;
                        extraFlags = 17592186044416L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Send and resend are shown in turn. Before the code is sent only send is shown,
                // and after that only resend.
                sendButtonVisibility = sent ? 8 : 0;
                codeNotSent = !sent;
                resendVisibility = sent ? 0 : 8;
                // The 0x800000000 marker, set only when the code is not sent, gates the email
                // error message lookup further down.
                if ((dirtyFlags & 0x2410L) != 0L) {
                    if (codeNotSent) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x2410L) != 0L) {
                    dirtyFlags |= sent ? 32768L : 16384L;
                }
                if (sent) {
                    View view = guideText;
                    if (Build.VERSION.SDK_INT >= 23) {
                        guideTextColor = view.getContext().getColor(2131099720);
                    } else {
                        guideTextColor = view.getResources().getColor(2131099720);
                    }
                } else {
                    View view = guideText;
                    if (Build.VERSION.SDK_INT >= 23) {
                        guideTextColor = view.getContext().getColor(2131099715);
                    } else {
                        guideTextColor = view.getResources().getColor(2131099715);
                    }
                }
                emailSelected = codeNotSent;
            } else {
                guideTextColor = 0;
                emailSelected = false;
                resendVisibility = 0;
                sendButtonVisibility = 0;
                codeNotSent = false;
            }
            if ((0x2420L & dirtyFlags) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.confirmEnabled;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                Boolean value;
                if (data != null) {
                    value = data.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    confirmEnabled = value;
                } else {
                    confirmEnabled = false;
                }
            } else {
                confirmEnabled = false;
            }
            long remainingDirty = dirtyFlags & 0x2440L;
            if (remainingDirty != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.remainingSeconds;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                Integer seconds;
                if (data != null) {
                    seconds = data.getValue();
                } else {
                    seconds = null;
                }
                // A null value counts as 0 seconds, so there is no remaining time and the code
                // input is disabled.
                hasRemainingTime = (seconds == null ? 0 : seconds.intValue()) > 0;
                if (remainingDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasRemainingTime) {
                        // The 0x200000000 marker gates the mm:ss timer text further down.
                        flags = dirtyFlags | 0x200000000L;
                        extraFlags = 8796093022208L;
                    } else {
                        flags = dirtyFlags | 0x100000000L;
                        extraFlags = 4398046511104L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                codeInputEnabled = hasRemainingTime;
            } else {
                hasRemainingTime = false;
                codeInputEnabled = false;
            }
            long codeMatchedFlags = dirtyFlags & 0x2480L;
            if (codeMatchedFlags != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.codeMatched;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                Boolean value;
                if (data != null) {
                    value = data.getValue();
                } else {
                    value = null;
                }
                // Null counts as not matched, so a null value still goes through the code error
                // lookup.
                codeNotMatched = !(value == null ? false : value.booleanValue());
                if (codeMatchedFlags != 0L) {
                    if (codeNotMatched) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                codeNotMatched = false;
            }
            long emailEditableDirty = dirtyFlags & 0x2500L;
            if (emailEditableDirty != 0L) {
                // Defaults to GONE and becomes VISIBLE only when the email is editable.
                emailUnderlineVisibility = 8;
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.emailEditable;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                Boolean value;
                if (data != null) {
                    value = data.getValue();
                } else {
                    value = null;
                }
                if (value == null) {
                    emailEditable = false;
                } else {
                    emailEditable = value;
                }
                if (emailEditableDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (emailEditable) {
                        flags = dirtyFlags | 0x2000000L | 0x20000000L;
                        extraFlags = 137438953472L;
                    } else {
                        flags = dirtyFlags | 0x1000000L | 0x10000000L;
                        extraFlags = 68719476736L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                if (emailEditable) {
                    emailInputVisibility = 0;
                } else {
                    // An email that cannot be edited hides the input and shows the plain email
                    // text instead. The two are never visible together.
                    emailInputVisibility = 4;
                }
                if (emailEditable) {
                    emailUnderlineVisibility = 0;
                }
                if (emailEditable) {
                    emailTextVisibility = 4;
                } else {
                    emailTextVisibility = 0;
                }
            } else {
                emailUnderlineVisibility = 0;
                emailInputVisibility = 0;
                emailEditable = false;
                emailTextVisibility = 0;
            }
            // Slot 9 reads codeSent again, only to drive the selected state of the code underline.
            if ((dirtyFlags & 0x2600L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.codeSent;
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                Boolean value;
                if (data != null) {
                    value = data.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    codeUnderlineSelected = value;
                } else {
                    codeUnderlineSelected = false;
                }
            } else {
                codeUnderlineSelected = false;
            }
            // The notice text is rebuilt only on a full rebind or when the view model changes.
            if ((dirtyFlags & 0x2400L) != 0L && viewModel != null) {
                notice = EmailVerificationViewModel.noticeText();
            } else {
                notice = null;
            }
        } else {
            confirmEnabled = false;
            emailSelected = false;
            email = null;
            codeInputEnabled = false;
            hasEmail = false;
            codeUnderlineSelected = false;
            message = null;
            guideTextColor = 0;
            resendVisibility = 0;
            sendButtonVisibility = 0;
            clearButtonVisibility = 0;
            notice = null;
            codeNotMatched = false;
            codeNotSent = false;
            emailUnderlineVisibility = 0;
            emailInputVisibility = 0;
            hasRemainingTime = false;
            emailEditable = false;
            authCode = null;
            emailTextVisibility = 0;
        }
        // Fallback message used whenever no specific error applies.
        int defaultMessageRes = 2131755826;
        int codeErrorRes;
        // Runs only when the code did not match. With no error code, expired time (0 or less
        // seconds) selects its own message. A zero error code selects the fallback, 30018 selects
        // its own message, and any other code selects a generic one.
        if ((dirtyFlags & 0x8000000000L) != 0L && viewModel != null) {
            BaseResponse confirmResponse = viewModel.confirmResponse;
            Number errorCode;
            if (confirmResponse == null) {
                errorCode = null;
            } else {
                errorCode = confirmResponse.getErrorCode();
            }
            if (errorCode == null) {
                Integer seconds = viewModel.remainingSeconds.getValue();
                if (seconds != null && seconds.intValue() <= 0) {
                    codeErrorRes = 2131756757;
                } else {
                    codeErrorRes = 2131755826;
                }
            } else if (errorCode.intValue() != 0) {
                if (errorCode.intValue() == 30018) {
                    codeErrorRes = 2131756742;
                } else {
                    codeErrorRes = 2131757040;
                }
            } else {
                codeErrorRes = 2131755826;
            }
        } else {
            codeErrorRes = 0;
        }
        String timer;
        // Runs only while there is remaining time.
        if ((dirtyFlags & 0x200000000L) != 0L && viewModel != null) {
            Integer seconds = viewModel.remainingSeconds.getValue();
            int minutes;
            if (seconds == null) {
                minutes = 0;
            } else {
                // For example, 125 seconds gives 2 minutes and 5 seconds, formatted as "02:05".
                minutes = seconds.intValue() / 60;
            }
            Integer totalSeconds = viewModel.remainingSeconds.getValue();
            int restSeconds = totalSeconds == null ? 0 : totalSeconds.intValue() % 60;
            timer = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(restSeconds)}, 2));
        } else {
            timer = null;
        }
        int emailErrorRes;
        // Runs only while the code is not sent. An empty input gives the fallback message and an
        // input failing Patterns.EMAIL_ADDRESS gives its own message. Any other input gives a
        // message chosen from the send response's error code.
        if ((dirtyFlags & 0x800000000L) != 0L && viewModel != null) {
            EditText input = emailInput;
            CharSequence inputText = input.getText();
            BaseResponse sendResponse;
            if (inputText != null) {
                if (inputText.length() == 0) {
                    emailErrorRes = 2131755826;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
                    emailErrorRes = 2131756828;
                } else {
                    sendResponse = viewModel.sendResponse;
                    emailErrorRes = EmailVerificationViewModel.errorMessageRes(sendResponse == null ? null
                            : Integer.valueOf(sendResponse.getErrorCode()));
                }
            } else {
                sendResponse = viewModel.sendResponse;
                emailErrorRes = EmailVerificationViewModel.errorMessageRes(sendResponse == null ? null
                        : Integer.valueOf(sendResponse.getErrorCode()));
            }
        } else {
            emailErrorRes = 0;
        }
        // With no remaining time, "00:00" replaces the formatted timer.
        boolean timerDirty = (dirtyFlags & 0x2440L) != 0L;
        if (timerDirty) {
            if (!hasRemainingTime) {
                timer = "00:00";
            }
        } else {
            timer = null;
        }
        long codeSentDirty = dirtyFlags & 0x2410L;
        // Once the code is sent, the email error is reset to the fallback message, whatever was
        // computed above.
        if (codeSentDirty != 0L) {
            if (!codeNotSent) {
                emailErrorRes = 2131755826;
            }
        } else {
            emailErrorRes = 0;
        }
        boolean codeMatchedDirty = (dirtyFlags & 0x2480L) != 0L;
        // Zero means this pass writes no code error text. A matched code shows the fallback
        // message.
        int codeErrorTextRes = codeMatchedDirty ? codeNotMatched ? codeErrorRes : defaultMessageRes : 0;
        if ((dirtyFlags & 0x3000L) != 0L) {
            View underline = codeUnderline;
            if (Build.VERSION.SDK_INT >= 16) {
                underline.setBackground(codeUnderlineBackground);
            } else {
                underline.setBackgroundDrawable(codeUnderlineBackground);
            }
            timerText.setTextColor(timerTextColor);
        }
        if ((0x2600L & dirtyFlags) != 0L) {
            View underline = codeUnderline;
            underline.setSelected(codeUnderlineSelected);
        }
        if ((0x2420L & dirtyFlags) != 0L) {
            confirmButton.setEnabled(confirmEnabled);
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((0x2000L & dirtyFlags) != 0L) {
            confirmButton.setOnClickListener(this.confirmClickCallback);
            sendButton.setOnClickListener(this.sendClickCallback);
            TextViewBindings.setTextWatcher(codeInput, null, null, this.codeAfterTextChanged, null);
            TextViewBindings.setTextWatcher(emailInput, null, null, this.emailAfterTextChanged, null);
            TextViewBindings.setTextWatcher(codeErrorText, null, null, null, this.codeErrorTextAttrChanged);
            TextViewBindings.setTextWatcher(emailErrorText, null, null, null, this.emailErrorTextAttrChanged);
            resendText.setOnClickListener(this.resendClickCallback);
            this.clearButton.setOnClickListener(this.clearClickCallback);
        }
        // The send button is enabled only when the email is non-empty.
        if ((dirtyFlags & 0x2402L) != 0L) {
            sendButton.setEnabled(hasEmail);
            TextViewBindings.setText(emailInput, email);
            TextViewBindings.setText(emailText, email);
        }
        // All code-sent-dependent views are updated together, so the guide colour, the send/resend
        // visibility and the email error stay consistent.
        if (codeSentDirty != 0L) {
            sendButton.setVisibility(sendButtonVisibility);
            guideText.setTextColor(guideTextColor);
            emailInput.setLongClickable(emailSelected);
            TextView view = emailErrorText;
            Context context = view.getContext();
            String string = context.getString(emailErrorRes);
            CharSequence sequence = string;
            // Resource strings starting with "#'%" are stored encoded
            if (string.startsWith("#'%")) {
                String encoded = string.substring(3);
                Object[] result = new Object[1];
                decodeString(encoded, result);
                string = ((String) result[0]).intern();
                sequence = string;
                CharSequence styledText = context.getText(emailErrorRes);
                if (styledText instanceof Spanned) {
                    SpannableString spannable = new SpannableString(sequence);
                    TextUtils.copySpansFrom((SpannedString) styledText, 0, string.length(), Object.class,
                            spannable, 0);
                    sequence = spannable;
                }
            }
            view.setText(sequence);
            resendText.setVisibility(resendVisibility);
            View underline = emailUnderline;
            underline.setSelected(emailSelected);
        }
        if ((0x2408L & dirtyFlags) != 0L) {
            TextViewBindings.setText(guideText, message);
        }
        if (timerDirty) {
            codeInput.setClickable(codeInputEnabled);
            codeInput.setEnabled(codeInputEnabled);
            codeInput.setLongClickable(codeInputEnabled);
            TextViewBindings.setText(timerText, timer);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            TextViewBindings.setText(codeInput, authCode);
        }
        if ((0x2500L & dirtyFlags) != 0L) {
            emailInput.setEnabled(emailEditable);
            emailInput.setVisibility(emailInputVisibility);
            emailText.setVisibility(emailTextVisibility);
            // The email error text shares the email input's visibility.
            emailErrorText.setVisibility(emailInputVisibility);
            emailUnderline.setVisibility(emailUnderlineVisibility);
        }
        if (codeMatchedDirty) {
            TextView view = codeErrorText;
            Context context = view.getContext();
            String string = context.getString(codeErrorTextRes);
            CharSequence sequence = string;
            if (string.startsWith("#'%")) {
                String encoded = string.substring(3);
                Object[] result = new Object[1];
                decodeString(encoded, result);
                string = ((String) result[0]).intern();
                sequence = string;
                CharSequence styledText = context.getText(codeErrorTextRes);
                if (styledText instanceof Spanned) {
                    SpannableString spannable = new SpannableString(sequence);
                    TextUtils.copySpansFrom((SpannedString) styledText, 0, string.length(), Object.class,
                            spannable, 0);
                    sequence = spannable;
                }
            }
            // Setting this text fires the attr-changed watcher, which marks 0x1000 and so triggers
            // another pass for the code underline colour.
            view.setText(sequence);
        }
        if ((0x2400L & dirtyFlags) != 0L) {
            TextViewBindings.setText(resendText, notice);
        }
        if ((dirtyFlags & 0x2404L) != 0L) {
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            View view = emailUnderline;
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(emailUnderlineBackground);
            } else {
                view.setBackgroundDrawable(emailUnderlineBackground);
            }
        }
        // The included title bar is bound last, in the same frame.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
    /**
     * Id 1 is the email input and id 5 is the code input. Each clears the stored server response,
     * so an old error is not reused for the new text.
     */
    @Override public final void onAfterTextChanged(int i, Editable editable) {
        if (i != 1) {
            if (i == 5) {
                EmailVerificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.confirmResponse = null;
                    viewModel.codeText.setValue(editable.toString());
                    // For example, "123" gives false and "1234" gives true.
                    viewModel.codeLengthValid.setValue(Boolean.valueOf(editable.toString().length() > 0 && editable.length() >= 4));
                    viewModel.codeErrorVisible.setValue(Boolean.FALSE);
                    return;
                }
            }
        } else {
            EmailVerificationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                TextView errorView = emailErrorText;
                viewModel.sendResponse = null;
                viewModel.emailInputText.setValue(editable.toString());
                // With non-empty text, request enablement follows emailEditable, and stays
                // unchanged if that value is null. Empty text always disables the request.
                if (editable.length() > 0) {
                    Boolean editable1 = viewModel.emailEditable.getValue();
                    if (editable1 != null) {
                        viewModel.requestEnabled.setValue(editable1);
                    }
                } else {
                    viewModel.requestEnabled.setValue(Boolean.FALSE);
                }
                CharSequence errorText = errorView.getText();
                // The error is cleared only when one is shown. The watcher on the error text then
                // marks 0x800, so the email underline is redrawn.
                if (errorText != null && errorText.length() > 0) {
                    errorView.setText("");
                    viewModel.emailFilled.setValue(Boolean.valueOf(editable.length() > 0));
                }
            }
        }
    }
    /**
     * Any Throwable, checked or not, is rethrown unwrapped through sneakyThrow.
     */
    @Override public final void onCallbackClick(int i) {
        try {
            if (i == 2) {
                if (viewModel != null) {
                    EmailVerificationViewModel.clearInput(emailInput);
                }
            } else if (i == 3) {
                EmailVerificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (AppUtils.debounce()) {
                        viewModel.sendEmail(true);
                    }
                }
            } else if (i == 4) {
                EmailVerificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (AppUtils.debounce()) {
                        viewModel.sendEmail(false);
                    }
                }
            } else if (i == 6) {
                EmailVerificationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Page type 0 confirms with the code alone. Types 1 and 2 confirm with the
                    // email and the code. Any other type or a null value does nothing.
                    Integer pageType = (Integer) viewModel.pageType.getValue();
                    if (pageType != null) {
                        int type = pageType.intValue();
                        if (type != 0) {
                            if (type == 1 || type == 2) {
                                viewModel.loading.postValue(Boolean.TRUE);
                                String email = viewModel.email.getValue();
                                if (email != null && email.length() != 0) {
                                    String authCode = viewModel.authCode.getValue();
                                    // No request is built unless both the email and the code are
                                    // non-empty.
                                    if (authCode != null && authCode.length() != 0) {
                                        RequestPostPasswordConfrimEmailCode request = new RequestPostPasswordConfrimEmailCode(email, authCode);
                                        ApiServiceCaller caller = ApiServiceCaller.Companion.getInstance();
                                        EmailVerificationViewModel$PasswordCodeCallback callback = new EmailVerificationViewModel$PasswordCodeCallback(viewModel);
                                        // The service method is looked up by name and parameter
                                        // type on the class returned by ClassDecoder.decode. The
                                        // name and parameter type must match that class's method.
                                        Object service = caller.apiService.get();
                                        Call call;
                                        try {
                                            Object[] arguments = {request};
                                            char c = (char) (21827 - Color.blue(0));
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            call = (Call) ((Class) ClassDecoder.decode(c,
                                                    20 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                                    -1 - TextUtils.indexOf("", '0', 0, 0)))
                                                    .getMethod("read", RequestPostPasswordConfrimEmailCode.class)
                                                    .invoke(service, arguments);
                                        } catch (Throwable e) {
                                            // Reflection wraps failures inside the invoked method.
                                            // The cause is rethrown so callers see the original
                                            // exception.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The result is delivered asynchronously to the view model
                                        // callback.
                                        call.enqueue(new ApiCallbackAdapter(null, callback));
                                    }
                                }
                                return;
                            }
                        } else {
                            // This branch sends only the code, so no email is needed.
                            viewModel.loading.postValue(Boolean.TRUE);
                            String authCode = viewModel.authCode.getValue();
                            if (authCode != null && authCode.length() != 0) {
                                RequestPostConfirmEmail request = new RequestPostConfirmEmail(authCode);
                                ApiServiceCaller caller = ApiServiceCaller.Companion.getInstance();
                                EmailVerificationViewModel$EmailConfirmCallback callback = new EmailVerificationViewModel$EmailConfirmCallback(viewModel);
                                Object service = caller.apiService.get();
                                Call call;
                                try {
                                    Object[] arguments = {request};
                                    char c = (char) (KeyEvent.keyCodeFromString("") + 21827);
                                    float length = PointF.length(0.0F, 0.0F);
                                    call = (Call) ((Class) ClassDecoder.decode(c,
                                            20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            android.os.Process.myPid() >> 22))
                                            .getMethod("write", RequestPostConfirmEmail.class)
                                            .invoke(service, arguments);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                call.enqueue(new ApiCallbackAdapter(null, callback));
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables escape a method that does not declare them.
            throw sneakyThrow(thrown);
        }
    }
    // Base64 text, stored reversed and XOR-ed with a one-byte key
    private void decodeString(String encoded, Object[] result) {
        // Flag 0 is Base64.DEFAULT.
        byte[] bytes = android.util.Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Reads the bytes from the end. For 3 bytes, decoded[0] comes from bytes[2] and
            // decoded[2] from bytes[0], each XOR-ed with xorKey.
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
        }
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }
    static void initKey() {
        xorKey = -46;
    }
    /**
     * Never returns. Type erasure makes the cast unchecked, so any Throwable escapes, and the
     * return type lets a caller write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Binds one layout to a ProtectorVerifyViewModel: LiveData values drive view text, visibility,
 * selection and backgrounds, and text edits and clicks go back to the model. LiveData changes, a
 * new model and edits to three error TextViews set bits in dirtyFlags and request a rebind.
 * executeBindings clears those bits under the lock and rewrites only the views whose masks are
 * hit. Listeners built in the constructor carry source ids and are dispatched by
 * onAfterTextChanged and onCallbackClick. Error text written into labelText, valueText and
 * captionText comes back through inverse listeners, so each input box is recolored one pass after
 * its message appears.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import o.ClickCallback;
import common.AppContextHolder;
import common.AppUtils;

/**
 * Apart from rootLayout and the listener objects, the views and viewModel come from
 * common.ProtectorVerifyBinding. It implements both callback listener interfaces, so every text
 * change and click lands in this object, told apart by the source id each callback was built with.
 */
public final class ProtectorVerifyBinding extends common.ProtectorVerifyBinding implements AfterTextChangedCallback.Listener, ClickCallback.Listener {
    /**
     * There are no included layouts, so mapBindings is given null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view resource ids to binding slots 27 to 30; mapBindings puts each view found with one
     * of these ids into that slot of the bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    private InverseBindingListener codeErrorTextChanged;
    private InverseBindingListener nameErrorTextChanged;
    /**
     * Each listener field from here on is created once in the constructor with a fixed source id.
     * It is attached to its view only on a pass where bit 23 is set. The id, not the field,
     * decides what onCallbackClick or onAfterTextChanged does.
     */
    private final View.OnClickListener option2Click;
    private final View.OnClickListener option0LabelClick;
    private final View.OnClickListener option4Click;
    private final View.OnClickListener option4LabelClick;
    private final View.OnClickListener option3Click;
    private final TextViewBindingAdapter.AfterTextChanged nameTextChanged;
    private final View.OnClickListener nameClearClick;
    private final TextViewBindingAdapter.AfterTextChanged emailTextChanged;
    private final View.OnClickListener emailClearClick;
    private final View.OnClickListener resendClick;
    /**
     * Pending-work bit set. Bits 0 to 18 mirror LiveData slots 0 to 18, and bit 19 means a new
     * view model. Bits 20 to 22 mean the text of captionText, labelText or valueText changed. Bit
     * 23 forces a full rebind that also attaches listeners. Every access holds this object's
     * monitor, and executeBindings copies and zeroes the field in one step.
     */
    private long dirtyFlags;
    /**
     * Key for decodeString, shared by all instances; it is assigned in the static initializer
     * before any instance can decode.
     */
    private static byte xorKey;
    private InverseBindingListener emailErrorTextChanged;
    private final View.OnClickListener option1LabelClick;
    private final View.OnClickListener option5Click;
    private final TextViewBindingAdapter.AfterTextChanged codeTextChanged;
    private final View.OnClickListener sendClick;
    /**
     * The root view, bindings slot 0.
     */
    private final LinearLayout rootLayout;
    private final View.OnClickListener option1Click;
    private final View.OnClickListener option3LabelClick;
    private final View.OnClickListener option0Click;

    static {
        // Runs first, so xorKey holds its value before any binding exists.
        initXorKey();
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Keys are view resource ids; values are slot indices in the 31-entry bindings array.
        sparseIntArray.put(2131296653, 27);
        sparseIntArray.put(2131298839, 28);
        sparseIntArray.put(2131296492, 29);
        sparseIntArray.put(2131298746, 30);
    }

    public ProtectorVerifyBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a 31-slot array from the layout's binding tags
        // plus viewsWithIds; the private constructor below then reads that array by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, includedLayouts, viewsWithIds));
    }

    /**
     * Sets the shared key. It is called from the static initializer, so a second call only
     * rewrites the same value.
     */
    static void initXorKey() {
        xorKey = -46;
    }

    private ProtectorVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each bindings index is matched to a superclass parameter by position, so this order must
        // follow the layout's slot numbering. A shifted index would cast the wrong view and fail
        // with ClassCastException, or bind the wrong widget.
        super(bindingComponent, view, (View) bindings[15], (TextView) bindings[10], (LinearLayout) bindings[29], (InputField) bindings[13], (InputField) bindings[6], (LinearLayout) bindings[27], (LinearLayout) bindings[17], (LinearLayout) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[25], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (EditText) bindings[2], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[24], (TextView) bindings[26], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[9], (TextView) bindings[30], (LinearLayout) bindings[28], (View) bindings[8], (View) bindings[11], (View) bindings[3], (View) bindings[4]);
        // Fires when the text of labelText changes; the listener is attached in executeBindings on
        // a bit 23 pass. It marks bit 21, and the next pass recolors progressView from that text.
        InverseBindingListener r1 = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // dirtyFlags is only touched under this object's lock; requestRebind is called
                // after leaving the lock, so the lock is not held while scheduling.
                synchronized (ProtectorVerifyBinding.this) {
                    ProtectorVerifyBinding.this.dirtyFlags |= 2097152;
                }
                ProtectorVerifyBinding.this.requestRebind();
            }
        };
        this.nameErrorTextChanged = r1;
        // Fires when the text of valueText changes; bit 22 makes the next pass redo the
        // dividerView background and the hintText color.
        this.codeErrorTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                synchronized (ProtectorVerifyBinding.this) {
                    ProtectorVerifyBinding.this.dirtyFlags |= 4194304;
                }
                ProtectorVerifyBinding.this.requestRebind();
            }
        };
        // Fires when the text of captionText changes; bit 20 makes the next pass redo the
        // buttonRight background.
        this.emailErrorTextChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                synchronized (ProtectorVerifyBinding.this) {
                    ProtectorVerifyBinding.this.dirtyFlags |= 1048576;
                }
                ProtectorVerifyBinding.this.requestRebind();
            }
        };
        // This value is replaced under the lock before the constructor ends, so the first pass
        // sees bit 23 alone.
        this.dirtyFlags = -1;
        // Clears the tag each view carried from the inflated layout, the tag mapBindings used to
        // place it in the bindings array.
        this.dividerView.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.includeHeader.setTag((Object) null);
        this.includeFooter.setTag((Object) null);
        this.layoutItem.setTag((Object) null);
        this.layoutMeta.setTag((Object) null);
        this.layoutExtra.setTag((Object) null);
        this.layoutRating.setTag((Object) null);
        this.layoutQueue.setTag((Object) null);
        this.layoutWrapper.setTag((Object) null);
        // Slot 0 is the root LinearLayout; unlike the other views, it is kept in this class as
        // rootLayout.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        this.inputEdit.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.captionText.setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.cancelText.setTag((Object) null);
        this.confirmText.setTag((Object) null);
        this.noticeText.setTag((Object) null);
        this.helpText.setTag((Object) null);
        this.buttonLeft.setTag((Object) null);
        this.buttonRight.setTag((Object) null);
        this.overlayView.setTag((Object) null);
        this.progressView.setTag((Object) null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        // Text-change source ids are 1 for inputEdit, 3 for includeFooter and 7 for includeHeader,
        // as wired in executeBindings and handled in onAfterTextChanged.
        this.nameTextChanged = new AfterTextChangedCallback(this, 1);
        // Click source ids: 2 is overlayView, 4 buttonLeft, 5 helpText and 6 titleText; 8 to 17
        // are the option rows and their labels. onCallbackClick switches on these numbers, so
        // changing one here needs the matching case changed there.
        this.option2Click = new ClickCallback(this, 13);
        this.emailClearClick = new ClickCallback(this, 4);
        this.option4Click = new ClickCallback(this, 16);
        this.nameClearClick = new ClickCallback(this, 2);
        this.option4LabelClick = new ClickCallback(this, 17);
        this.resendClick = new ClickCallback(this, 5);
        this.option1Click = new ClickCallback(this, 11);
        this.option3Click = new ClickCallback(this, 14);
        this.option1LabelClick = new ClickCallback(this, 12);
        this.option3LabelClick = new ClickCallback(this, 15);
        this.option5Click = new ClickCallback(this, 8);
        this.option0LabelClick = new ClickCallback(this, 10);
        this.option0Click = new ClickCallback(this, 9);
        this.emailTextChanged = new AfterTextChangedCallback(this, 3);
        this.sendClick = new ClickCallback(this, 6);
        this.codeTextChanged = new AfterTextChangedCallback(this, 7);
        // Bit 23 is in every mask executeBindings tests, so the first pass computes every value,
        // registers all LiveData slots and attaches every listener.
        synchronized (this) {
            this.dirtyFlags = 8388608;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8388608;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel) {
        this.viewModel = protectorVerifyViewModel;
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 15 is the id setViewModel notifies, the layout's one variable.
        if (variableId == 15) {
            setViewModel((com.soldeno.lysn.authentication.ProtectorVerifyViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Maps a LiveData slot to its dirty bit. Slot n sets bit 1 << n, and n must match the index
     * given to updateLiveDataRegistration in executeBindings(). Only fieldId 0, a change to the whole value,
     * marks anything.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameClearVisible(fieldId);
            case 1:
                return onChangeVerificationCode(fieldId);
            case 2:
                return onChangeOption2Selected(fieldId);
            case 3:
                return onChangeRegisteredEmail(fieldId);
            case 4:
                return onChangeOption0Selected(fieldId);
            case 5:
                return onChangeOption1Selected(fieldId);
            case 6:
                return onChangeNameError(fieldId);
            case 7:
                return onChangeSendEnabled(fieldId);
            case 8:
                return onChangeEmailClearVisible(fieldId);
            case 9:
                return onChangeCodeSent(fieldId);
            case 10:
                return onChangeCodeBoxSelected(fieldId);
            case 11:
                return onChangeRemainingSeconds(fieldId);
            case 12:
                return onChangeCodeVerified(fieldId);
            case 13:
                return onChangeOption3Selected(fieldId);
            case 14:
                return onChangeEmailEditing(fieldId);
            case 15:
                return onChangeOption4Selected(fieldId);
            case 16:
                return onChangeOption5Selected(fieldId);
            case 17:
                return onChangeNameBoxSelected(fieldId);
            case 18:
                return onChangeEmailBoxSelected(fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 is model.emailValid; bit 0 drives overlayView visibility. Any fieldId other than 0 is
     * ignored and reported as no change.
     */
    private boolean onChangeNameClearVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 is model.code; bit 1 refreshes the includeHeader text.
     */
    private boolean onChangeVerificationCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 is model.step2; bit 2 refreshes the selected state of layoutMeta.
     */
    private boolean onChangeOption2Selected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 is model.password; bit 3 refreshes subtitleText. The email-error branch also reads
     * this LiveData directly, but that branch does not depend on this bit.
     */
    private boolean onChangeRegisteredEmail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 is model.step0; bit 4 refreshes the selected state of layoutQueue.
     */
    private boolean onChangeOption0Selected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 is model.step1; bit 5 refreshes the selected state of layoutWrapper.
     */
    private boolean onChangeOption1Selected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 is the LiveData returned by getErrorMessage; bit 6 rewrites labelText and its
     * visibility, which can in turn raise bit 21 through nameErrorTextChanged.
     */
    private boolean onChangeNameError(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 is model.agreedAll; bit 7 sets whether titleText is enabled.
     */
    private boolean onChangeSendEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8 is model.passwordValid; bit 8 switches buttonLeft between VISIBLE and GONE.
     */
    private boolean onChangeEmailClearVisible(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9 is model.codeRequested; bit 9 triggers the largest group of writes, covering
     * titleText, includeFooter, inputEdit, captionText, errorText, helpText and buttonRight.
     */
    private boolean onChangeCodeSent(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10 is model.codeEnabled; bit 10 refreshes the selected state of dividerView.
     */
    private boolean onChangeCodeBoxSelected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11 is model.retryTime; bit 11 refreshes the hintText timer label and whether
     * includeHeader accepts input.
     */
    private boolean onChangeRemainingSeconds(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12 is model.verified; bit 12 picks the message shown in valueText.
     */
    private boolean onChangeCodeVerified(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13 is model.step3; bit 13 refreshes the selected state of layoutExtra.
     */
    private boolean onChangeOption3Selected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 14 is model.requestEnabled; bit 14 swaps visibility between includeFooter and
     * subtitleText.
     */
    private boolean onChangeEmailEditing(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 15 is model.step4; bit 15 refreshes the selected state of layoutRating.
     */
    private boolean onChangeOption4Selected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Slot 16 is model.step5; bit 16 refreshes the selected state of layoutItem.
     */
    private boolean onChangeOption5Selected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Slot 17 is model.emailEnabled; bit 17 refreshes the selected state of progressView.
     */
    private boolean onChangeNameBoxSelected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Slot 18 is model.passwordEnabled, the last LiveData slot; bit 18 refreshes the selected
     * state of buttonRight.
     */
    private boolean onChangeEmailBoxSelected(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    @Override
    protected final void executeBindings() {
        // Takes a snapshot of the pending bits and zeroes the field in one locked step. Any bit
        // raised while this pass runs, such as one from its own setText calls on the error views,
        // stays pending and schedules another pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // May be null; every model read below is guarded and falls back to null or false.
        com.soldeno.lysn.authentication.ProtectorVerifyViewModel model = this.viewModel;

        // The email box background follows the text shown in captionText, not the model.
        // Setting that text further down fires emailErrorTextChanged, which sets bit 20 and leads
        // to another pass where the box is redrawn. Null or empty text counts as no error.
        long emailErrorTextMask = flags & 0x900000L;
        Drawable emailBoxBackground;
        if (emailErrorTextMask != 0L) {
            CharSequence text = this.captionText.getText();
            boolean hasEmailError = (text != null ? text.length() : 0) > 0;
            flags |= hasEmailError ? 8796093022208L : 4398046511104L;
            if (hasEmailError) {
                emailBoxBackground = AppCompatResources.getDrawable(this.buttonRight.getContext(),
                        com.tordanex.bubble.sports.R.drawable.shape_clr_mgt);
            } else {
                emailBoxBackground = AppCompatResources.getDrawable(this.buttonRight.getContext(),
                        com.tordanex.bubble.sports.R.drawable.bg_clr_main_gray_ee_selector);
            }
        } else {
            emailBoxBackground = null;
        }

        // Same scheme for labelText and progressView. labelText is written from the error LiveData
        // further down, and its inverse listener sets bit 21, so the next pass gives progressView
        // the highlighted or neutral background.
        long nameErrorTextMask = flags & 0xa00000L;
        Drawable nameBoxBackground;
        if (nameErrorTextMask != 0L) {
            CharSequence text = this.labelText.getText();
            boolean hasNameError = (text != null ? text.length() : 0) > 0;
            flags |= hasNameError ? 536870912L : 268435456L;
            Context context = this.progressView.getContext();
            if (hasNameError) {
                nameBoxBackground = AppCompatResources.getDrawable(context, com.tordanex.bubble.sports.R.drawable.shape_clr_mgt);
            } else {
                nameBoxBackground = AppCompatResources.getDrawable(context, com.tordanex.bubble.sports.R.drawable.bg_clr_main_gray_ee_selector);
            }
        } else {
            nameBoxBackground = null;
        }

        // valueText drives two outputs: the dividerView background and the hintText color. With
        // bits 22 and 23 both clear, these stay at null and 0, but they are then not applied,
        // because the write below uses the same mask.
        long codeErrorTextMask = flags & 0xc00000L;
        Drawable codeBoxBackground;
        int timerColor;
        if (codeErrorTextMask != 0L) {
            CharSequence text = this.valueText.getText();
            boolean hasCodeError = (text != null ? text.length() : 0) > 0;
            if (hasCodeError) {
                flags = flags | 0x80000000L | 8589934592L;
            } else {
                flags = flags | 0x40000000L | 4294967296L;
            }
            View timerView = this.hintText;
            // The colour resource depends on the error state. API 23 and up reads it through
            // Context.getColor, and older versions use the deprecated Resources.getColor.
            int colorRes = hasCodeError ? 2131099750 : 2131099741;
            timerColor = Build.VERSION.SDK_INT >= 23 ? timerView.getContext().getColor(colorRes)
                    : timerView.getResources().getColor(colorRes);
            if (hasCodeError) {
                codeBoxBackground = AppCompatResources.getDrawable(this.dividerView.getContext(),
                        com.tordanex.bubble.sports.R.drawable.shape_clr_mgt);
            } else {
                codeBoxBackground = AppCompatResources.getDrawable(this.dividerView.getContext(),
                        com.tordanex.bubble.sports.R.drawable.bg_clr_main_gray_ee_selector);
            }
        } else {
            codeBoxBackground = null;
            timerColor = 0;
        }

        int emailErrorVisibility;
        boolean sendEnabled;
        int infoTextColor;
        int codeSentHiddenVisibility;
        boolean emailEditable;
        boolean codeBoxSelected;
        boolean emailBoxSelected;
        int emailClearVisibility;
        int nameErrorVisibility;
        String nameError;
        boolean option1Selected;
        boolean option0Selected;
        boolean option4Selected;
        boolean option3Selected;
        boolean option2Selected;
        boolean option5Selected;
        int registeredEmailVisibility;
        boolean timerRunning;
        boolean codeNotVerified;
        boolean nameBoxSelected;
        int nameClearVisibility;
        String infoMessage;
        String registeredEmail;
        SpannableString option4LabelText;
        SpannableString option3LabelText;
        SpannableString option0LabelText;
        SpannableString option1LabelText;
        SpannableString resendLabelText;
        int emailEditVisibility;
        String verificationCode;
        int resendVisibility;
        // 0x8fffff covers bits 0 to 19 and bit 23. A pass raised only by bits 20 to 22 skips the
        // whole model section. Its defaults in the else branch never reach a view, because each
        // write below is gated by a mask that is then zero.
        if ((0x8fffffL & flags) != 0L) {
            long nameClearMask = flags & 0x880001L;
            if (nameClearMask != 0L) {
                // The LiveData has no type argument here, so the value is cast to Boolean.
                // updateLiveDataRegistration ties slot 0 to this LiveData, matching case 0 in
                // onFieldChange.
                LiveData nameClearVisibleData = model != null ? model.emailValid : null;
                updateLiveDataRegistration(0, nameClearVisibleData);
                Boolean value = nameClearVisibleData != null ? (Boolean) nameClearVisibleData.getValue() : null;
                boolean visible = value != null && value;
                flags |= visible ? 549755813888L : 274877906944L;
                // 0 is View.VISIBLE and 8 is View.GONE, so a null or false value hides
                // overlayView.
                nameClearVisibility = visible ? 0 : 8;
            } else {
                nameClearVisibility = 0;
            }

            if ((flags & 0x880002L) != 0L) {
                LiveData<String> codeData = model != null ? model.code : null;
                updateLiveDataRegistration(1, codeData);
                verificationCode = codeData != null ? codeData.getValue() : null;
            } else {
                verificationCode = null;
            }

            // Runs only on a model change or a full rebind, with a non-null model. infoMessage is
            // read with getValue and has no slot, so errorText follows it only when bit 19 or 23
            // is set.
            if ((flags & 0x880000L) != 0L && model != null) {
                option4LabelText = com.soldeno.lysn.authentication.ProtectorVerifyViewModel.buildDescription(4);
                option3LabelText = com.soldeno.lysn.authentication.ProtectorVerifyViewModel.buildDescription(3);
                option0LabelText = com.soldeno.lysn.authentication.ProtectorVerifyViewModel.buildDescription(0);
                infoMessage = model.infoMessage.getValue();
                option1LabelText = com.soldeno.lysn.authentication.ProtectorVerifyViewModel.buildDescription(1);
                resendLabelText = com.soldeno.lysn.authentication.ProtectorVerifyViewModel.underlinedText();
            } else {
                infoMessage = null;
                option4LabelText = null;
                option3LabelText = null;
                option0LabelText = null;
                option1LabelText = null;
                resendLabelText = null;
            }

            if ((flags & 0x880004L) != 0L) {
                LiveData<Boolean> data = model != null ? model.step2 : null;
                updateLiveDataRegistration(2, data);
                Boolean value = data != null ? data.getValue() : null;
                // Null-safe unboxing: a missing model, a missing LiveData and a null value all
                // count as not selected.
                option2Selected = value != null && value;
            } else {
                option2Selected = false;
            }

            if ((flags & 0x880008L) != 0L) {
                LiveData<String> data = model != null ? model.password : null;
                updateLiveDataRegistration(3, data);
                registeredEmail = data != null ? data.getValue() : null;
            } else {
                registeredEmail = null;
            }

            if ((flags & 0x880010L) != 0L) {
                LiveData<Boolean> data = model != null ? model.step0 : null;
                updateLiveDataRegistration(4, data);
                Boolean value = data != null ? data.getValue() : null;
                option0Selected = value != null && value;
            } else {
                option0Selected = false;
            }

            if ((flags & 0x880020L) != 0L) {
                LiveData<Boolean> data = model != null ? model.step1 : null;
                updateLiveDataRegistration(5, data);
                Boolean value = data != null ? data.getValue() : null;
                option1Selected = value != null && value;
            } else {
                option1Selected = false;
            }

            long nameErrorMask = flags & 0x880040L;
            if (nameErrorMask != 0L) {
                // getErrorMessage is a static accessor that takes the model; onAfterTextChanged
                // writes through the same accessor for source 1.
                LiveData<String> data = model != null ? com.soldeno.lysn.authentication.ProtectorVerifyViewModel.getErrorMessage(model) : null;
                updateLiveDataRegistration(6, data);
                nameError = data != null ? data.getValue() : null;
                boolean hasNameError = (nameError != null ? nameError.length() : 0) > 0;
                flags |= hasNameError ? 2199023255552L : 1099511627776L;
                // 4 is View.INVISIBLE, so an empty or null error hides labelText but keeps its
                // space. For example, an empty string gives 4 and any non-empty text gives 0.
                nameErrorVisibility = hasNameError ? 0 : 4;
            } else {
                nameError = null;
                nameErrorVisibility = 0;
            }

            if ((flags & 0x880080L) != 0L) {
                LiveData<Boolean> data = model != null ? model.agreedAll : null;
                updateLiveDataRegistration(7, data);
                Boolean value = data != null ? data.getValue() : null;
                sendEnabled = value != null && value;
            } else {
                sendEnabled = false;
            }

            long emailClearMask = flags & 0x880100L;
            if (emailClearMask != 0L) {
                LiveData data = model != null ? model.passwordValid : null;
                updateLiveDataRegistration(8, data);
                Boolean value = data != null ? (Boolean) data.getValue() : null;
                boolean visible = value != null && value;
                flags |= visible ? 33554432L : 16777216L;
                emailClearVisibility = visible ? 0 : 8;
            } else {
                emailClearVisibility = 0;
            }

            long codeSentMask = flags & 0x880200L;
            // Every view tied to code-sending state is decided from this one Boolean. With
            // codeSent true, titleText and buttonRight become GONE, captionText INVISIBLE and
            // helpText VISIBLE. includeFooter stops being enabled or clickable, and inputEdit
            // stops being clickable.
            if (codeSentMask != 0L) {
                LiveData<Boolean> data = model != null ? model.codeRequested : null;
                updateLiveDataRegistration(9, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean codeSent = value != null && value;
                if (codeSent) {
                    flags = flags | 0x8000000L | 0x2000000000L | 0x20000000000000L | 144115188075855872L;
                } else {
                    flags = flags | 0x4000000L | 0x1000000000L | 0x10000000000000L | 72057594037927936L;
                }
                emailEditable = !codeSent;
                codeSentHiddenVisibility = codeSent ? 8 : 0;
                emailErrorVisibility = codeSent ? 4 : 0;
                resendVisibility = codeSent ? 0 : 8;
                // Bit 47 is raised only when emailEditable is true, and it is what lets the email
                // error message below be computed. flags is a local copy, so this marker never
                // reaches dirtyFlags.
                flags |= emailEditable ? 0x800000000000L : 0x400000000000L;
                flags |= codeSent ? 576460752303423488L : 288230376151711744L;
                View infoView = this.errorText;
                // The errorText colour also follows codeSent and is resolved by API level in the
                // same way as the timer colour.
                int colorRes = codeSent ? 2131099720 : 2131099715;
                infoTextColor = Build.VERSION.SDK_INT >= 23 ? infoView.getContext().getColor(colorRes)
                        : infoView.getResources().getColor(colorRes);
            } else {
                infoTextColor = 0;
                emailEditable = false;
                resendVisibility = 0;
                codeSentHiddenVisibility = 0;
                emailErrorVisibility = 0;
            }

            if ((flags & 0x880400L) != 0L) {
                LiveData<Boolean> data = model != null ? model.codeEnabled : null;
                updateLiveDataRegistration(10, data);
                Boolean value = data != null ? data.getValue() : null;
                codeBoxSelected = value != null && value;
            } else {
                codeBoxSelected = false;
            }

            long remainingMask = flags & 0x880800L;
            if (remainingMask != 0L) {
                LiveData<Integer> data = model != null ? model.retryTime : null;
                updateLiveDataRegistration(11, data);
                Integer seconds = data != null ? data.getValue() : null;
                // Null counts as 0. For example, 125 gives true and sets bit 45, which later
                // formats the label; 0 or a negative value gives false.
                timerRunning = (seconds == null ? 0 : seconds) > 0;
                if (timerRunning) {
                    flags = flags | 0x200000000000L | 36028797018963968L;
                } else {
                    flags = flags | 0x100000000000L | 18014398509481984L;
                }
            } else {
                timerRunning = false;
            }

            long codeVerifiedMask = flags & 0x881000L;
            if (codeVerifiedMask != 0L) {
                LiveData<Boolean> data = model != null ? model.verified : null;
                updateLiveDataRegistration(12, data);
                Boolean value = data != null ? data.getValue() : null;
                // Inverted flag: a null model, a null LiveData and a false value all mean not
                // verified. That case sets bit 51, which enables the code error lookup below.
                codeNotVerified = !(value != null && value);
                flags |= codeNotVerified ? 0x8000000000000L : 0x4000000000000L;
            } else {
                codeNotVerified = false;
            }

            if ((flags & 0x882000L) != 0L) {
                LiveData<Boolean> data = model != null ? model.step3 : null;
                updateLiveDataRegistration(13, data);
                Boolean value = data != null ? data.getValue() : null;
                option3Selected = value != null && value;
            } else {
                option3Selected = false;
            }

            long emailEditingMask = flags & 0x884000L;
            if (emailEditingMask != 0L) {
                LiveData<Boolean> data = model != null ? model.requestEnabled : null;
                updateLiveDataRegistration(14, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean editing = value != null && value;
                if (editing) {
                    flags = flags | 0x800000000L | 562949953421312L;
                } else {
                    flags = flags | 0x400000000L | 281474976710656L;
                }
                // The two views trade places: editing true shows includeFooter and makes
                // subtitleText INVISIBLE, and false does the reverse.
                emailEditVisibility = editing ? 0 : 4;
                registeredEmailVisibility = editing ? 4 : 0;
            } else {
                emailEditVisibility = 0;
                registeredEmailVisibility = 0;
            }

            if ((flags & 0x888000L) != 0L) {
                LiveData<Boolean> data = model != null ? model.step4 : null;
                updateLiveDataRegistration(15, data);
                Boolean value = data != null ? data.getValue() : null;
                option4Selected = value != null && value;
            } else {
                option4Selected = false;
            }

            if ((flags & 0x890000L) != 0L) {
                LiveData<Boolean> data = model != null ? model.step5 : null;
                updateLiveDataRegistration(16, data);
                Boolean value = data != null ? data.getValue() : null;
                option5Selected = value != null && value;
            } else {
                option5Selected = false;
            }

            if ((flags & 0x8a0000L) != 0L) {
                LiveData<Boolean> data = model != null ? model.emailEnabled : null;
                updateLiveDataRegistration(17, data);
                Boolean value = data != null ? data.getValue() : null;
                nameBoxSelected = value != null && value;
            } else {
                nameBoxSelected = false;
            }

            if ((flags & 0x8c0000L) != 0L) {
                LiveData<Boolean> data = model != null ? model.passwordEnabled : null;
                updateLiveDataRegistration(18, data);
                Boolean value = data != null ? data.getValue() : null;
                emailBoxSelected = value != null && value;
            } else {
                emailBoxSelected = false;
            }
        } else {
            emailErrorVisibility = 0;
            timerRunning = false;
            sendEnabled = false;
            emailEditVisibility = 0;
            infoTextColor = 0;
            codeSentHiddenVisibility = 0;
            emailEditable = false;
            codeBoxSelected = false;
            resendVisibility = 0;
            verificationCode = null;
            emailBoxSelected = false;
            emailClearVisibility = 0;
            nameErrorVisibility = 0;
            nameError = null;
            option1Selected = false;
            option0Selected = false;
            option4Selected = false;
            option3Selected = false;
            option2Selected = false;
            option5Selected = false;
            registeredEmailVisibility = 0;
            codeNotVerified = false;
            nameBoxSelected = false;
            nameClearVisibility = 0;
            infoMessage = null;
            registeredEmail = null;
            option4LabelText = null;
            option3LabelText = null;
            option0LabelText = null;
            option1LabelText = null;
            resendLabelText = null;
        }

        // Fallback message resource. It is reused for empty input, for error code 0 and for a null
        // or positive retryTime.
        int defaultMessageRes = 2131755826;
        int codeErrorMessageRes;
        // Picks the valueText message while the code is not verified. With verifyResponse null,
        // which happens after every code edit, a retryTime of 0 or less gives 2131756757, and a
        // null or positive retryTime gives the default. Error code 0 gives the default, 30018
        // gives 2131756742 and any other code gives 2131757040. retryTime is read directly here,
        // not through its slot.
        if ((flags & 0x8000000000000L) != 0L && model != null) {
            com.soldeno.lysn.data.model.api.BaseResponse codeResponse = model.verifyResponse;
            Integer errorCode = codeResponse == null ? null : codeResponse.getErrorCode();
            if (errorCode == null) {
                Integer seconds = model.retryTime.getValue();
                if (seconds != null && seconds.intValue() <= 0) {
                    codeErrorMessageRes = 2131756757;
                } else {
                    codeErrorMessageRes = 2131755826;
                }
            } else if (errorCode.intValue() != 0) {
                if (errorCode.intValue() == 30018) {
                    codeErrorMessageRes = 2131756742;
                } else {
                    codeErrorMessageRes = 2131757040;
                }
            } else {
                codeErrorMessageRes = 2131755826;
            }
        } else {
            codeErrorMessageRes = 0;
        }

        String timerLabel;
        if ((flags & 0x200000000000L) != 0L && model != null) {
            Integer minutesSource = model.retryTime.getValue();
            // Worked example: a retryTime of 125 gives 2 minutes and 5 seconds, formatted as
            // 02:05. A value of 3600 gives 60:00, since minutes are not capped.
            int minutes = minutesSource == null ? 0 : minutesSource.intValue() / 60;
            Integer secondsSource = model.retryTime.getValue();
            int seconds = secondsSource == null ? 0 : secondsSource.intValue() % 60;
            timerLabel = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
            Intrinsics.checkNotNullExpressionValue(timerLabel, "");
        } else {
            timerLabel = null;
        }

        int emailErrorRes;
        // Bit 0x800000000000 is set above only while the code has not been sent (emailEditable).
        // If the stored email is non-empty and equals the registered email, that has its own
        // message. Otherwise empty input gets the default message, input that fails
        // Patterns.EMAIL_ADDRESS gets a format message, and anything else maps the last server
        // error code through errorMessageRes.
        if ((0x800000000000L & flags) != 0L && model != null) {
            EditText emailInput = this.includeFooter;
            Intrinsics.checkNotNull(emailInput, "");
            // currentUserAccount is compared with the current value of the password LiveData. An
            // empty stored account never matches, so the input checks below then apply.
            CharSequence storedEmail = com.soldeno.lysn.authentication.ProtectorVerifyViewModel.currentUserAccount();
            if (storedEmail.length() > 0 && Intrinsics.areEqual((Object) storedEmail, (Object) model.password.getValue())) {
                emailErrorRes = 2131755997;
            } else {
                CharSequence text = emailInput.getText();
                if (text != null && text.length() == 0) {
                    emailErrorRes = 2131755826;
                } else if (text != null && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                    emailErrorRes = 2131756828;
                } else {
                    com.soldeno.lysn.data.model.api.BaseResponse emailResponse = model.sendCodeResponse;
                    // errorMessageRes receives null when no send-code response is stored.
                    // onAfterTextChanged clears that response whenever the email field changes, so
                    // an earlier server error does not outlive an edit.
                    emailErrorRes = com.soldeno.lysn.authentication.ProtectorVerifyViewModel.errorMessageRes(emailResponse
                            == null ? null : Integer.valueOf(emailResponse.getErrorCode()));
                }
            }
        } else {
            emailErrorRes = 0;
        }

        // Final timer text: while retryTime is above 0 the formatted label stands, and otherwise
        // it becomes 00:00. With the mask clear the label is null, but it is not written anyway.
        long timerMask = 0x880800L & flags;
        if (timerMask != 0L) {
            if (!timerRunning) {
                timerLabel = "00:00";
            }
        } else {
            timerLabel = null;
        }
        // Once the code is sent, emailEditable is false and captionText always gets the default
        // message, whatever the checks above found.
        long codeSentMask = flags & 0x880200L;
        if (codeSentMask != 0L) {
            if (!emailEditable) {
                emailErrorRes = 2131755826;
            }
        } else {
            emailErrorRes = 0;
        }
        long codeVerifiedMask = 0x881000L & flags;
        int codeErrorRes;
        // A verified code shows the default message; otherwise the lookup above decides.
        if (codeVerifiedMask != 0L) {
            codeErrorRes = codeNotVerified ? codeErrorMessageRes : defaultMessageRes;
        } else {
            codeErrorRes = 0;
        }

        // Applies the background chosen at the top. setBackground exists from API 16, and older
        // versions use setBackgroundDrawable.
        if ((flags & 0xc00000L) != 0L) {
            View codeBoxView = this.dividerView;
            if (Build.VERSION.SDK_INT >= 16) {
                codeBoxView.setBackground(codeBoxBackground);
            } else {
                codeBoxView.setBackgroundDrawable(codeBoxBackground);
            }
            this.hintText.setTextColor(timerColor);
        }
        if ((0x880400L & flags) != 0L) {
            View codeBoxView = this.dividerView;
            Intrinsics.checkNotNull(codeBoxView, "");
            codeBoxView.setSelected(codeBoxSelected);
        }
        // titleText acts as the send control: it is enabled from model.agreedAll, hidden once a
        // code is sent, and clicked as source 6.
        if ((0x880080L & flags) != 0L) {
            this.titleText.setEnabled(sendEnabled);
        }
        // Listeners are attached here only on bit 23 passes. setTextWatcher removes the watcher it
        // installed earlier on the same view, so repeated full rebinds do not stack watchers.
        if ((0x800000L & flags) != 0L) {
            this.titleText.setOnClickListener(this.sendClick);
            TextViewBindingAdapter.setTextWatcher(this.includeHeader, null, null, this.codeTextChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.includeFooter, null, null, this.emailTextChanged, null);
            this.layoutItem.setOnClickListener(this.option5Click);
            this.layoutMeta.setOnClickListener(this.option2Click);
            this.layoutExtra.setOnClickListener(this.option3Click);
            this.layoutRating.setOnClickListener(this.option4Click);
            this.layoutQueue.setOnClickListener(this.option0Click);
            this.layoutWrapper.setOnClickListener(this.option1Click);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, this.nameTextChanged, null);
            // These three views get only an InverseBindingListener. Any change to their text,
            // including this method's own setText, raises bit 21, 22 or 20 and schedules the
            // background pass.
            TextViewBindingAdapter.setTextWatcher(this.labelText, null, null, null, this.nameErrorTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.valueText, null, null, null, this.codeErrorTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.captionText, null, null, null, this.emailErrorTextChanged);
            this.actionText.setOnClickListener(this.option3LabelClick);
            this.cancelText.setOnClickListener(this.option4LabelClick);
            this.confirmText.setOnClickListener(this.option0LabelClick);
            this.noticeText.setOnClickListener(this.option1LabelClick);
            this.helpText.setOnClickListener(this.resendClick);
            this.buttonLeft.setOnClickListener(this.emailClearClick);
            this.overlayView.setOnClickListener(this.nameClearClick);
        }
        // Reuses codeSentMask from above; every value written in this block comes from the
        // codeRequested branch, plus emailErrorRes.
        if (codeSentMask != 0L) {
            this.titleText.setVisibility(codeSentHiddenVisibility);
            this.includeFooter.setClickable(emailEditable);
            this.includeFooter.setEnabled(emailEditable);
            this.includeFooter.setLongClickable(emailEditable);
            this.inputEdit.setClickable(emailEditable);
            TextView emailErrorView = this.captionText;
            Context context = emailErrorView.getContext();
            String message = context.getString(emailErrorRes);
            CharSequence displayed = message;
            // Resource strings starting with "#'%" are stored encoded
            if (message.startsWith("#'%")) {
                // Drops the three-character marker and decodes the rest; decodeString writes its
                // result into slot 0 of the array.
                String encoded = message.substring(3);
                Object[] decoded = new Object[1];
                decodeString(encoded, decoded);
                message = ((String) decoded[0]).intern();
                displayed = message;
                // The styled form of the same resource supplies the spans. They are copied onto
                // the decoded text over its length from offset 0, so formatting such as bold
                // survives the decoding.
                CharSequence styled = context.getText(emailErrorRes);
                if (styled instanceof Spanned) {
                    SpannableString spannable = new SpannableString(displayed);
                    TextUtils.copySpansFrom((SpannedString) styled, 0, message.length(), Object.class,
                            spannable, 0);
                    displayed = spannable;
                }
            }
            // Writing captionText fires emailErrorTextChanged, which sets bit 20 and recolors
            // buttonRight on the next pass.
            emailErrorView.setText(displayed);
            this.captionText.setVisibility(emailErrorVisibility);
            this.errorText.setTextColor(infoTextColor);
            this.helpText.setVisibility(resendVisibility);
            this.buttonRight.setVisibility(codeSentHiddenVisibility);
        }
        // includeHeader accepts input only while the retry timer is running. At 0 it is disabled
        // and hintText reads 00:00.
        if (timerMask != 0L) {
            this.includeHeader.setClickable(timerRunning);
            this.includeHeader.setEnabled(timerRunning);
            this.includeHeader.setLongClickable(timerRunning);
            TextViewBindingAdapter.setText(this.hintText, timerLabel);
        }
        if ((flags & 0x880002L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the codeTextChanged watcher is not fired again for the same value.
            TextViewBindingAdapter.setText(this.includeHeader, verificationCode);
        }
        // includeFooter and subtitleText swap visibility under model.requestEnabled; subtitleText
        // shows the text of the password LiveData.
        if ((0x884000L & flags) != 0L) {
            this.includeFooter.setVisibility(emailEditVisibility);
            this.subtitleText.setVisibility(registeredEmailVisibility);
        }
        if ((0x890000L & flags) != 0L) {
            View optionView = this.layoutItem;
            Intrinsics.checkNotNull(optionView, "");
            optionView.setSelected(option5Selected);
        }
        if ((0x880004L & flags) != 0L) {
            View optionView = this.layoutMeta;
            Intrinsics.checkNotNull(optionView, "");
            optionView.setSelected(option2Selected);
        }
        if ((0x882000L & flags) != 0L) {
            View optionView = this.layoutExtra;
            Intrinsics.checkNotNull(optionView, "");
            optionView.setSelected(option3Selected);
        }
        if ((0x888000L & flags) != 0L) {
            View optionView = this.layoutRating;
            Intrinsics.checkNotNull(optionView, "");
            optionView.setSelected(option4Selected);
        }
        if ((0x880010L & flags) != 0L) {
            View optionView = this.layoutQueue;
            Intrinsics.checkNotNull(optionView, "");
            optionView.setSelected(option0Selected);
        }
        if ((0x880020L & flags) != 0L) {
            View optionView = this.layoutWrapper;
            Intrinsics.checkNotNull(optionView, "");
            optionView.setSelected(option1Selected);
        }
        // Sets the text of labelText before its visibility; a changed text raises bit 21 through
        // its inverse listener.
        if ((0x880040L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, nameError);
            this.labelText.setVisibility(nameErrorVisibility);
        }
        // Same marker handling as for captionText, here for the code message in valueText. Its
        // setText raises bit 22 for the next pass.
        if (codeVerifiedMask != 0L) {
            TextView codeErrorView = this.valueText;
            Context context = codeErrorView.getContext();
            String message = context.getString(codeErrorRes);
            CharSequence displayed = message;
            // Resource strings starting with "#'%" are stored encoded
            if (message.startsWith("#'%")) {
                String encoded = message.substring(3);
                Object[] decoded = new Object[1];
                decodeString(encoded, decoded);
                message = ((String) decoded[0]).intern();
                displayed = message;
                CharSequence styled = context.getText(codeErrorRes);
                if (styled instanceof Spanned) {
                    SpannableString spannable = new SpannableString(displayed);
                    TextUtils.copySpansFrom((SpannedString) styled, 0, message.length(), Object.class,
                            spannable, 0);
                    displayed = spannable;
                }
            }
            codeErrorView.setText(displayed);
        }
        if ((0x880008L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, registeredEmail);
        }
        // The static label texts and the info line are refreshed only on a model change or a full
        // rebind. helpText gets the underlined text and also carries the resend click.
        if ((flags & 0x880000L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, infoMessage);
            TextViewBindingAdapter.setText(this.actionText, option3LabelText);
            TextViewBindingAdapter.setText(this.cancelText, option4LabelText);
            TextViewBindingAdapter.setText(this.confirmText, option0LabelText);
            TextViewBindingAdapter.setText(this.noticeText, option1LabelText);
            TextViewBindingAdapter.setText(this.helpText, resendLabelText);
        }
        if ((0x880100L & flags) != 0L) {
            this.buttonLeft.setVisibility(emailClearVisibility);
        }
        // The background comes from the captionText state chosen at the top. The selected state is
        // set separately under 0x8c0000, so the two can change on different passes.
        if ((0x900000L & flags) != 0L) {
            View emailBoxView = this.buttonRight;
            if (Build.VERSION.SDK_INT >= 16) {
                emailBoxView.setBackground(emailBoxBackground);
            } else {
                emailBoxView.setBackgroundDrawable(emailBoxBackground);
            }
        }
        if ((0x8c0000L & flags) != 0L) {
            View emailBoxView = this.buttonRight;
            Intrinsics.checkNotNull(emailBoxView, "");
            emailBoxView.setSelected(emailBoxSelected);
        }
        // overlayView follows model.emailValid and also carries the click that clears inputEdit.
        if ((flags & 0x880001L) != 0L) {
            this.overlayView.setVisibility(nameClearVisibility);
        }
        // progressView takes its background from the labelText error state, and below it takes its
        // selected state from model.emailEnabled.
        if ((0xa00000L & flags) != 0L) {
            View nameBoxView = this.progressView;
            if (Build.VERSION.SDK_INT >= 16) {
                nameBoxView.setBackground(nameBoxBackground);
            } else {
                nameBoxView.setBackgroundDrawable(nameBoxBackground);
            }
        }
        if ((flags & 0x8a0000L) != 0L) {
            View nameBoxView = this.progressView;
            Intrinsics.checkNotNull(nameBoxView, "");
            nameBoxView.setSelected(nameBoxSelected);
        }
    }

    @Override
    public final void onAfterTextChanged(int sourceId, Editable editable) {
        com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel;
        if (sourceId == 1) {
            com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel2 = this.viewModel;
            if (protectorVerifyViewModel2 != null) {
                Intrinsics.checkNotNull(editable, "");
                // The raw text is stored before validation, so the model holds the input even when
                // it is rejected.
                protectorVerifyViewModel2.mutableEmail.setValue(editable.toString());
                // Empty input clears the error and disables verification without showing a
                // message.
                if (editable.length() == 0) {
                    com.soldeno.lysn.authentication.ProtectorVerifyViewModel.getErrorMessage(protectorVerifyViewModel2).setValue("");
                    protectorVerifyViewModel2.mutableVerifyEnabled.setValue(Boolean.FALSE);
                    return;
                }
                // Only the first UTF-16 unit is checked for blanks. For example, a leading space,
                // tab or ideographic space ends at the message below, while abc goes on to the '#'
                // check.
                String first = editable.toString().substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(first, "");
                if (!Intrinsics.areEqual((Object) first, (Object) " ")
                        && !Intrinsics.areEqual((Object) first, (Object) "\u3000")) {
                    // Compiled on each call; it matches U+3164 or any Unicode separator (\p{Z}).
                    Pattern blank = Pattern.compile("[\\u3164\\p{Z}]");
                    Intrinsics.checkNotNull(first, "");
                    if (!blank.matcher(first).matches() && !Intrinsics.areEqual((Object) first, (Object) "\n")
                            && !Intrinsics.areEqual((Object) first, (Object) "\t")) {
                        // A '#' anywhere rejects the input with 2131756000, so ab#c is refused,
                        // while abc clears the error and enables verification.
                        if (!kotlin.text.StringsKt.contains(editable.toString(), "#", false)
                                && !Pattern.compile("[\\u0023]").matcher(editable.toString()).find()) {
                            com.soldeno.lysn.authentication.ProtectorVerifyViewModel.getErrorMessage(protectorVerifyViewModel2).setValue("");
                            protectorVerifyViewModel2.mutableVerifyEnabled.setValue(Boolean.TRUE);
                            return;
                        }
                        com.soldeno.lysn.authentication.ProtectorVerifyViewModel.getErrorMessage(protectorVerifyViewModel2).setValue(AppContextHolder.getContext()
                                .getString(2131756000));
                        protectorVerifyViewModel2.mutableVerifyEnabled.setValue(Boolean.FALSE);
                        return;
                    }
                }
                // Reached only when the first character is blank in one of the checked ways; it
                // sets error 2131755999.
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel.getErrorMessage(protectorVerifyViewModel2).setValue(AppContextHolder.getContext()
                        .getString(2131755999));
                protectorVerifyViewModel2.mutableVerifyEnabled.setValue(Boolean.FALSE);
            }
        } else if (sourceId != 3) {
            // Code field: any edit drops the previous verify response and marks the code
            // unverified, so the code message is worked out again from scratch.
            if (sourceId == 7 && (protectorVerifyViewModel = this.viewModel) != null) {
                Intrinsics.checkNotNull(editable, "");
                protectorVerifyViewModel.verifyResponse = null;
                protectorVerifyViewModel.mutableCode.setValue(editable.toString());
                // Next is enabled at 4 or more characters, which already implies the length above
                // 0 test. For example, 123 gives false and 1234 gives true.
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel.getNextEnabled(protectorVerifyViewModel).setValue(Boolean.valueOf(editable.toString()
                        .length() > 0 && editable.length() >= 4));
                protectorVerifyViewModel.mutableVerified.setValue(Boolean.FALSE);
            }
        } else {
            // Email field: an edit clears the stored send-code response and stores the text in
            // mutablePassword. It sets mutableCodeSent to whether the field is non-empty and
            // copies the current mutableVerifyEnabled into mutableAgreedB.
            com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel3 = this.viewModel;
            if (protectorVerifyViewModel3 != null) {
                TextView emailErrorView = this.captionText;
                Intrinsics.checkNotNull(editable, "");
                Intrinsics.checkNotNull(emailErrorView, "");
                protectorVerifyViewModel3.sendCodeResponse = null;
                protectorVerifyViewModel3.mutableCodeSent.setValue(Boolean.valueOf(editable.length() > 0));
                protectorVerifyViewModel3.mutablePassword.setValue(editable.toString());
                protectorVerifyViewModel3.mutableAgreedB.setValue(Boolean.valueOf(Intrinsics.areEqual(
                        (Object) protectorVerifyViewModel3.mutableVerifyEnabled.getValue(), (Object) Boolean.TRUE)));
                CharSequence text = emailErrorView.getText();
                // Clearing an old message fires emailErrorTextChanged, so buttonRight loses its
                // error background on the next pass; a view that is already empty is left alone.
                if (text != null && text.length() > 0) {
                    emailErrorView.setText("");
                }
            }
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        switch (sourceId) {
            case 2:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel3 = this.viewModel;
                if (protectorVerifyViewModel3 != null) {
                    // Id 2 (overlayView) passes index 0 and inputEdit to clearField; id 4
                    // (buttonLeft) passes index 1 and includeFooter.
                    protectorVerifyViewModel3.clearField(0, this.inputEdit);
                    return;
                }
                return;
            case 4:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel4 = this.viewModel;
                if (protectorVerifyViewModel4 != null) {
                    protectorVerifyViewModel4.clearField(1, this.includeFooter);
                    return;
                }
                return;
            case 5:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel5 = this.viewModel;
                // Resend (helpText) and send (titleText) both need AppUtils.debounce() to return
                // true, and a tap it rejects does nothing. Send also sets mutableLoading before
                // calling requestCode with false.
                if (protectorVerifyViewModel5 != null && AppUtils.debounce()) {
                    protectorVerifyViewModel5.requestCode(true);
                    return;
                }
                return;
            case 6:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel = this.viewModel;
                if (protectorVerifyViewModel != null && AppUtils.debounce()) {
                    protectorVerifyViewModel.mutableLoading.setValue(Boolean.TRUE);
                    protectorVerifyViewModel.requestCode(false);
                    return;
                }
                return;
            // A layout click for option N calls updateStepState(N), and a label click calls
            // openPolicy(N). Options 2 and 5 have no label listener.
            case 8:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel6 = this.viewModel;
                if (protectorVerifyViewModel6 != null) {
                    protectorVerifyViewModel6.updateStepState(5);
                    return;
                }
                return;
            case 9:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel7 = this.viewModel;
                if (protectorVerifyViewModel7 != null) {
                    protectorVerifyViewModel7.updateStepState(0);
                    return;
                }
                return;
            case 10:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel8 = this.viewModel;
                if (protectorVerifyViewModel8 != null) {
                    protectorVerifyViewModel8.openPolicy(0);
                    return;
                }
                return;
            case 11:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel9 = this.viewModel;
                if (protectorVerifyViewModel9 != null) {
                    protectorVerifyViewModel9.updateStepState(1);
                    return;
                }
                return;
            case 12:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel10 = this.viewModel;
                if (protectorVerifyViewModel10 != null) {
                    protectorVerifyViewModel10.openPolicy(1);
                    return;
                }
                return;
            case 13:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel11 = this.viewModel;
                if (protectorVerifyViewModel11 != null) {
                    protectorVerifyViewModel11.updateStepState(2);
                    return;
                }
                return;
            case 14:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel12 = this.viewModel;
                if (protectorVerifyViewModel12 != null) {
                    protectorVerifyViewModel12.updateStepState(3);
                    return;
                }
                return;
            case 15:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel13 = this.viewModel;
                if (protectorVerifyViewModel13 != null) {
                    protectorVerifyViewModel13.openPolicy(3);
                    return;
                }
                return;
            case 16:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel14 = this.viewModel;
                if (protectorVerifyViewModel14 != null) {
                    protectorVerifyViewModel14.updateStepState(4);
                    return;
                }
                return;
            case 17:
                com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel15 = this.viewModel;
                if (protectorVerifyViewModel15 != null) {
                    protectorVerifyViewModel15.openPolicy(4);
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Base64-decodes the input, reverses it and XORs each byte with the key
    private void decodeString(String encoded, Object[] out) {
        // Flag 0 is Base64.DEFAULT; input that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        byte[] decode = android.util.Base64.decode(encoded, 0);
        byte[] bArr = new byte[decode.length];
        // Output byte i is input byte length minus 1 minus i, XORed with the key. For a three-byte
        // input d, that gives d[2]^k, d[1]^k, d[0]^k. The result is cast back to byte, so only the
        // low eight bits are kept.
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        // The bytes are read as UTF-8, with malformed sequences replaced rather than raising an
        // error; the caller reads the string from out[0].
        out[0] = new String(bArr, StandardCharsets.UTF_8);
    }
}

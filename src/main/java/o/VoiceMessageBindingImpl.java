/*
 * Binds a view model's four LiveData values, plus the current text of several of its own views,
 * into this layout's views. Only the parts whose dirty bits are set are recomputed. The setter,
 * the LiveData change hooks and the text-change listeners set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears that mask, derives visibilities, enabled
 * states, colours, backgrounds and string resources, and writes only to the views whose bits
 * matched. Writing text into nameView and countView fires their inverse listeners, which set
 * further bits and cause a second pass that restyles overlayView, iconView and dateView. Edits and
 * one click are routed through numbered callbacks into onAfterTextChanged and onCallbackClick,
 * which push changes back into the view model.
 */
package o;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.Base64;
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

import app.AfterTextChangedCallback;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class VoiceMessageBindingImpl extends ListItemBinding implements AfterTextChangedCallback.Listener, ClickCallback.Listener {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigned only by initXorKey, which the static initializer calls, so it is set before any
     * instance can call decodeString.
     */
    private static byte XOR_KEY;
    /**
     * Maps the ids of views that have no binding expressions to their slots (13 to 16) in the
     * objects array, so the constructor can pass them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listeners for infoCard, countView and nameView. They are installed on a full rebind,
     * and each marks a distinct dirty bit so that only the outputs depending on that view's text
     * are recomputed.
     */
    private InverseBindingListener mCallback1;
    private InverseBindingListener mCallback2;
    private InverseBindingListener mCallback3;
    /**
     * Bit mask of pending work. 0x1 to 0x8 are the four LiveData values, 0x10 is a new view model,
     * 0x20, 0x40 and 0x80 are nameView, infoCard and countView text, and 0x100 is a full rebind.
     * Higher bits are set only inside executeBindings to record which branch was taken. All access
     * goes through synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Root view taken from slot 0 of the mapped views. Only its tag is cleared.
     */
    private final CustomView mImageView;
    /**
     * The ids 1, 2 and 3 passed to these callbacks are what onAfterTextChanged and onCallbackClick
     * switch on to tell the sources apart.
     */
    private final TextViewBindingAdapter.AfterTextChanged mListener1;
    private final View.OnClickListener mClickListener;
    private final TextViewBindingAdapter.AfterTextChanged mListener3;

    static {
        // Runs before the id table is built, so the key is ready before any binding or decoding
        // can happen.
        initXorKey();
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tordanex.bubble.sports.R.id.speed_btn, 13);
        sViewsWithIds.put(com.tordanex.bubble.sports.R.id.hint_detail_layout, 14);
        sViewsWithIds.put(com.tordanex.bubble.sports.R.id.hint_iv, 15);
        sViewsWithIds.put(com.tordanex.bubble.sports.R.id.status_text, 16);
    }

    /**
     * The objects array holds the 17 mapped views. The index each view gets from the array must
     * match the slots that mapBindings filled for this layout.
     */
    private VoiceMessageBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (TextView) objects[12], (CustomView) objects[15], (View) objects[14],
                (CustomEditText) objects[8], (CustomEditText) objects[2], (TextView) objects[11],
                (TextView) objects[9], (TextView) objects[3], (TextView) objects[7],
                (TextView) objects[4], (TextView) objects[1], (TextView) objects[16],
                (LinearLayout) objects[13], (View) objects[5], (View) objects[6], (View) objects[10]);

        // Fires when infoCard text changes (installed at 577). Bit 0x40 recomputes the mirrored
        // input text and the hint visibility.
        this.mCallback1 = new InverseBindingListener() {
            @Override
            public final void onChange() {
                synchronized (VoiceMessageBindingImpl.this) {
                    mDirtyFlags |= 64L;
                }
                VoiceMessageBindingImpl.this.requestRebind();
            }
        };
        // Fires when countView text changes. Bit 0x80 recomputes the title colour and the
        // highlight background.
        this.mCallback2 = new InverseBindingListener() {
            @Override
            public final void onChange() {
                synchronized (VoiceMessageBindingImpl.this) {
                    mDirtyFlags |= 128L;
                }
                VoiceMessageBindingImpl.this.requestRebind();
            }
        };
        // Fires when nameView text changes. Bit 0x20 recomputes the container background.
        this.mCallback3 = new InverseBindingListener() {
            @Override
            public final void onChange() {
                synchronized (VoiceMessageBindingImpl.this) {
                    mDirtyFlags |= 32L;
                }
                VoiceMessageBindingImpl.this.requestRebind();
            }
        };

        // All bits are set while the fields are being wired. The mask is then narrowed to the
        // full-rebind bit below, so the first pass runs every branch through the 0x100 bit alone.
        mDirtyFlags = -1L;

        // Clearing the tags removes the layout's binding tag markers so that mapBindings does not
        // treat these views as unbound again.
        badgeView.setTag(null);
        actionCard.setTag(null);
        infoCard.setTag(null);
        mImageView = (CustomView) objects[0];
        mImageView.setTag(null);

        countView.setTag(null);
        dateView.setTag(null);
        messageView.setTag(null);
        nameView.setTag(null);
        timeView.setTag(null);
        titleView.setTag(null);
        divider.setTag(null);
        overlayView.setTag(null);
        iconView.setTag(null);

        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        view.setTag(com.soldeno.lysn.R.id.dataBinding, this);
        mListener1 = new AfterTextChangedCallback(this, 1);
        mClickListener = new ClickCallback(this, 2);
        mListener3 = new AfterTextChangedCallback(this, 3);

        // 0x100 is contained in every mask tested in executeBindings, so the pass requested here
        // initialises every bound view and installs the listeners.
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Public entry point. It maps the 17 views of the inflated view, then delegates to the private
     * constructor.
     */
    public VoiceMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Resets the mask to the full-rebind bit instead of OR-ing it in. Any branch bits left from
     * earlier are irrelevant, because 0x100 alone reaches every branch.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit, including a LiveData or text bit, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Bit 0x10 appears in the masks for all four LiveData reads, so a new view model re-registers
     * each LiveData and rereads its value on the next pass.
     */
    @Override
    public final void setViewModel(EmailSignUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id setViewModel notifies, the layout's one variable.
        if (15 != variableId) return false;
        setViewModel((EmailSignUpViewModel) variable);
        return true;
    }

    /**
     * index is the registration slot passed to updateLiveDataRegistration: 0 is remainTime, 1 is
     * emailConfirmed, 2 is canSend and 3 is codeSent. Any other slot is ignored and returns false.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int i) {
        switch (index) {
            case 0: {
                LiveData vmLiveData = (LiveData) object;
                return onChangeViewModelFlag0(i);
            }
            case 1: {
                LiveData vmLiveData = (LiveData) object;
                return onChangeViewModelFlag1(i);
            }
            case 2: {
                LiveData vmLiveData = (LiveData) object;
                return onChangeViewModelFlag2(i);
            }
            case 3: {
                LiveData vmLiveData = (LiveData) object;
                return onChangeViewModelFlag3(i);
            }
        }

        return false;
    }

    /**
     * Only field id 0, the LiveData value itself, marks the slot dirty. Returning true lets the
     * base class schedule the rebind.
     */
    private boolean onChangeViewModelFlag0(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag1(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag2(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag3(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The mask is copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EmailSignUpViewModel vm = mViewModel;

        // 0x120 is a full rebind or a nameView change. A non-empty label selects the
        // shape_clr_mgt background, an empty one the gray selector.
        long containerFlags = flags & 0x120L;
        // Stays null unless bit 0x20 or 0x100 is set. The background is applied under that same
        // mask at the end, so the null value is never written.
        Drawable drawable;
        if (containerFlags != 0L) {
            CharSequence labelText = nameView.getText();
            int hasLabelText;
            if ((labelText != null ? labelText.length() : 0) > 0) {
                hasLabelText = 1;
            } else {
                hasLabelText = 0;
            }
            if (containerFlags != 0L) {
                // Records which drawable branch was taken: 0x400 for non-empty text and 0x200 for
                // empty text. No later test in this method reads these two bits.
                flags |= hasLabelText != 0 ? 1024L : 512L;
            }
            if (hasLabelText != 0) {
                drawable = AppCompatResources.getDrawable(overlayView.getContext(),
                        com.tordanex.bubble.sports.R.drawable.shape_clr_mgt);
            } else {
                drawable = AppCompatResources.getDrawable(overlayView.getContext(),
                        com.tordanex.bubble.sports.R.drawable.bg_clr_main_gray_ee_selector);
            }
        } else {
            drawable = null;
        }

        Editable email;
        // The text is read on a full rebind or a infoCard change, then mirrored into messageView
        // at 649.
        if ((flags & 0x140L) != 0L) {
            email = infoCard.getText();
        } else {
            email = null;
        }

        // 0x180 means a full rebind or a countView text change. countView's text is written from
        // emailConfirmed and confirmResponse, so a change there flows back here through
        // mCallback2.
        long highlightFlags = flags & 0x180L;
        Drawable drawable2;
        int highlightTextColor;
        if (highlightFlags != 0L) {
            CharSequence currentText = countView.getText();
            int hasCurrentText;
            if ((currentText != null ? currentText.length() : 0) > 0) {
                hasCurrentText = 1;
            } else {
                hasCurrentText = 0;
            }
            if (highlightFlags != 0L) {
                long setFlags;
                long extraFlags;
                if (hasCurrentText != 0) {
                    setFlags = flags | 0x10000L;
                    extraFlags = 16777216L;
                } else {
                    setFlags = flags | 0x8000L;
                    extraFlags = 8388608L;
                }
                flags = setFlags | extraFlags;
            }
            // Non-empty countView text selects the shape drawable and the first colour resource
            // for dateView. Empty text selects the gray selector and the second colour resource.
            Context context = iconView.getContext();
            drawable2 = hasCurrentText != 0
                    ? AppCompatResources.getDrawable(context,
                    com.tordanex.bubble.sports.R.drawable.shape_clr_mgt)
                    : AppCompatResources.getDrawable(context,
                    com.tordanex.bubble.sports.R.drawable.bg_clr_main_gray_ee_selector);
            View colorView;
            int colorRes;
            if (hasCurrentText != 0) {
                colorView = dateView;
                colorRes = 2131099750;
            } else {
                colorView = dateView;
                colorRes = 2131099741;
            }
            // Context.getColor exists from API 23. Older devices use the Resources method.
            if (Build.VERSION.SDK_INT >= 23) {
                highlightTextColor = colorView.getContext().getColor(colorRes);
            } else {
                highlightTextColor = colorView.getResources().getColor(colorRes);
            }
        } else {
            drawable2 = null;
            highlightTextColor = 0;
        }

        boolean canSend;
        boolean notPlaying;
        boolean hasDuration;
        boolean editEnabled;
        int statusTextColor;
        int emailVisibility;
        int subtitleVisibility;
        boolean playButtonEnabled;
        boolean notRecording;
        int inputVisibility;
        int containerVisibility;
        // Two labelled blocks share the default assignments. break computed keeps every value,
        // including inputVisibility. break cleared keeps notRecording but zeroes the visibilities.
        // Falling through zeroes everything.
        computed: {
            cleared: {
                // 0x15f is 0x100 (full rebind), 0x10 (new view model), 0x40 (infoCard text) and
                // the four LiveData bits 0x1, 0x2, 0x4, 0x8. Any of them re-reads the LiveData
                // below.
                if ((0x15fL & flags) != 0L) {
                    // 0x111 means a full rebind, a new view model or a remainTime change. The
                    // registration call keeps the observer on the current view model's LiveData,
                    // even when that value is null.
                    long durationFlags = flags & 0x111L;
                    if (durationFlags != 0L) {
                        LiveData<Integer> duration = vm != null ? vm.remainTime : null;
                        updateLiveDataRegistration(0, duration);
                        Number durationValue = duration != null ? duration.getValue() : null;
                        // A null value counts as 0, so hasDuration is true only for a positive
                        // count. For example, 0 or null disables actionCard, and 1 enables it.
                        hasDuration = (durationValue == null ? 0 : durationValue.intValue()) > 0;
                        if (durationFlags != 0L) {
                            long setFlags;
                            long extraFlags;
                            if (hasDuration) {
                                setFlags = flags | 0x40000L;
                                extraFlags = 17179869184L;
                            } else {
                                setFlags = flags | 0x20000L;
                                extraFlags = 8589934592L;
                            }
                            flags = setFlags | extraFlags;
                        }
                        editEnabled = hasDuration;
                    } else {
                        hasDuration = false;
                        editEnabled = false;
                    }

                    // A null emailConfirmed counts as false, so notPlaying is then true. Bit
                    // 0x4000000 marks notPlaying and later gates the confirm-error lookup. Bit
                    // 0x2000000 marks the opposite case.
                    long playingFlags = flags & 0x112L;
                    if (playingFlags != 0L) {
                        LiveData<Boolean> playing = vm != null ? vm.emailConfirmed : null;
                        updateLiveDataRegistration(1, playing);
                        Boolean playingValue = playing != null ? playing.getValue() : null;
                        notPlaying = !(playingValue == null ? false : playingValue.booleanValue());
                        if (playingFlags != 0L) {
                            if (notPlaying) {
                                flags |= 0x4000000L;
                            } else {
                                flags |= 0x2000000L;
                            }
                        }
                    } else {
                        notPlaying = false;
                    }

                    // A null canSend leaves badgeView disabled.
                    if ((flags & 0x114L) != 0L) {
                        LiveData<Boolean> send = vm != null ? vm.canSend : null;
                        updateLiveDataRegistration(2, send);
                        Boolean sendValue = send != null ? send.getValue() : null;
                        if (sendValue != null) {
                            canSend = sendValue;
                        } else {
                            canSend = false;
                        }
                    } else {
                        canSend = false;
                    }

                    // 0x158 includes the infoCard text bit 0x40, so typing in infoCard rereads
                    // codeSent. This keeps the hint visibility below current without recomputing
                    // every visibility.
                    if ((flags & 0x158L) != 0L) {
                        LiveData<Boolean> recording = vm != null ? vm.codeSent : null;
                        updateLiveDataRegistration(3, recording);
                        Boolean recordingValue = recording != null ? recording.getValue() : null;
                        boolean isRecording;
                        if (recordingValue == null) {
                            isRecording = false;
                        } else {
                            isRecording = recordingValue;
                        }
                        // These two constants each set a different group of branch bits for the
                        // true and false cases. None of these bits is tested later in this method.
                        if ((flags & 0x118L) != 0L) {
                            long setFlags;
                            long extraFlags;
                            if (isRecording) {
                                setFlags = flags | 0x1000L | 0x100000L | 0x10000000L | 0x100000000L
                                        | 0x1000000000L;
                                extraFlags = 274877906944L;
                            } else {
                                setFlags = flags | 0x800L | 0x80000L | 0x8000000L | 0x80000000L
                                        | 0x800000000L;
                                extraFlags = 137438953472L;
                            }
                            flags = setFlags | extraFlags;
                        }
                        // Bit 0x400000, set when codeSent is false under 0x118, gates the label
                        // lookup. Bit 0x40000000, set when it is false under 0x158, gates reading
                        // infoCard for the hint.
                        notRecording = !isRecording;
                        if ((flags & 0x118L) != 0L) {
                            if (notRecording) {
                                flags |= 0x400000L;
                            } else {
                                flags |= 0x200000L;
                            }
                        }
                        if ((flags & 0x158L) != 0L) {
                            if (notRecording) {
                                flags |= 0x40000000L;
                            } else {
                                flags |= 0x20000000L;
                            }
                        }
                        if ((flags & 0x118L) != 0L) {
                            // While recording, the container is hidden and
                            // infoCard and nameView are INVISIBLE, so they keep their space.
                            containerVisibility = isRecording ? View.GONE : View.VISIBLE;
                            View statusView = titleView;
                            int statusColorRes;
                            if (isRecording) {
                                statusColorRes = 2131099720;
                            } else {
                                statusColorRes = 2131099715;
                            }
                            statusTextColor = Build.VERSION.SDK_INT >= 23
                                    ? statusView.getContext().getColor(statusColorRes)
                                    : statusView.getResources().getColor(statusColorRes);
                            if (isRecording) {
                                emailVisibility = View.INVISIBLE;
                            } else {
                                emailVisibility = View.VISIBLE;
                            }
                            subtitleVisibility = isRecording ? View.VISIBLE : View.GONE;
                            playButtonEnabled = notRecording;
                            inputVisibility = isRecording ? View.VISIBLE : View.INVISIBLE;
                            break computed;
                        }
                        // Reached only when 0x158 matched but 0x118 did not, which happens on an
                        // infoCard-only change. The visibilities are then not applied, because
                        // their writes are also gated by 0x118.
                        statusTextColor = 0;
                        emailVisibility = 0;
                        containerVisibility = 0;
                        subtitleVisibility = 0;
                        playButtonEnabled = false;
                        break cleared;
                    }
                } else {
                    canSend = false;
                    notPlaying = false;
                    hasDuration = false;
                    editEnabled = false;
                }
                statusTextColor = 0;
                emailVisibility = 0;
                containerVisibility = 0;
                subtitleVisibility = 0;
                playButtonEnabled = false;
                notRecording = false;
            }
            inputVisibility = 0;
        }

        // Non-empty infoCard text is counted only when bit 0x40000000 was set, that is, when
        // codeSent is false.
        int hasEmail;
        if ((flags & 0x40000000L) != 0L) {
            email = infoCard.getText();
            if ((email != null ? email.length() : 0) > 0) {
                hasEmail = 1;
            } else {
                hasEmail = 0;
            }
        } else {
            hasEmail = 0;
        }

        int labelTextRes;
        // Message order for nameView: the resource used for empty input, then the one for text
        // failing Patterns.EMAIL_ADDRESS, and otherwise the error mapped from sendResponse's error
        // code. A null sendResponse passes null to getErrorMessageRes.
        if ((flags & 0x400000L) != 0L && vm != null) {
            EditText emailEdit = infoCard;
            CharSequence emailText = emailEdit.getText();
            com.soldeno.lysn.data.model.api.BaseResponse response;
            if (emailText != null) {
                if (emailText.length() == 0) {
                    labelTextRes = 2131755826;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                    labelTextRes = 2131756828;
                } else {
                    response = vm.sendResponse;
                    labelTextRes = EmailSignUpViewModel.getErrorMessageRes(response == null ? null
                            : Integer.valueOf(response.getErrorCode()));
                }
            } else {
                response = vm.sendResponse;
                labelTextRes = EmailSignUpViewModel.getErrorMessageRes(response == null ? null
                        : Integer.valueOf(response.getErrorCode()));
            }
        } else {
            labelTextRes = 0;
        }

        int codeErrorRes;
        // Mapping from confirmResponse's error code, for example: code 30018 gives its own
        // resource, any other non-zero code a general one, and 0 the empty-input resource. With no
        // response, remainTime at or below 0 gives a separate resource.
        if ((flags & 0x4000000L) != 0L && vm != null) {
            com.soldeno.lysn.data.model.api.BaseResponse response = vm.confirmResponse;
            Number errorCode;
            if (response == null) {
                errorCode = null;
            } else {
                errorCode = response.getErrorCode();
            }
            if (errorCode == null) {
                // Reads vm.remainTime without a null check, so the view model must expose a non-null
                // duration LiveData.
                Number remaining = vm.remainTime.getValue();
                if (remaining != null && remaining.intValue() <= 0) {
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

        String timeText;
        // Bit 0x40000 is set only when remainTime is positive. For example, 125 gives 125/60 = 2
        // and 125%60 = 5, which format to "02:05".
        if ((flags & 0x40000L) != 0L && vm != null) {
            Number minutesValue = vm.remainTime.getValue();
            int minutes = minutesValue == null ? 0 : minutesValue.intValue() / 60;
            Number secondsValue = vm.remainTime.getValue();
            int seconds = secondsValue == null ? 0 : secondsValue.intValue() % 60;
            timeText = String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
        } else {
            timeText = null;
        }
        // The dateView text is written only under 0x111. A count that is not positive always shows
        // "00:00", and the formatted text is used only when hasDuration is true.
        if ((flags & 0x111L) != 0L) {
            if (!hasDuration) {
                timeText = "00:00";
            }
        } else {
            timeText = null;
        }

        // While codeSent is true, the label is forced to the same resource id used for empty
        // input, replacing any error message.
        if ((flags & 0x118L) != 0L) {
            if (!notRecording) {
                labelTextRes = 2131755826;
            }
        } else {
            labelTextRes = 0;
        }

        int currentTextRes;
        // When emailConfirmed is true, countView gets the empty-input resource. Otherwise it gets
        // the confirm error chosen above.
        if ((flags & 0x112L) != 0L) {
            currentTextRes = !notPlaying ? 2131755826 : codeErrorRes;
        } else {
            currentTextRes = 0;
        }

        long hintFlags = flags & 0x158L;
        int hintVisibility;
        if (hintFlags != 0L) {
            // The hint is shown only when codeSent is false and infoCard holds text. Otherwise it
            // is GONE.
            if (!notRecording) {
                hasEmail = 0;
            }
            if (hintFlags != 0L) {
                flags |= hasEmail != 0 ? 16384L : 8192L;
            }
            if (hasEmail == 0) {
                hintVisibility = View.GONE;
            } else {
                hintVisibility = View.VISIBLE;
            }
        } else {
            hintVisibility = 0;
        }

        if ((flags & 0x114L) != 0L) {
            badgeView.setEnabled(canSend);
        }

        // actionCard accepts input only while remainTime is positive.
        if ((flags & 0x111L) != 0L) {
            actionCard.setClickable(editEnabled);
            actionCard.setEnabled(editEnabled);
            actionCard.setLongClickable(editEnabled);
            TextViewBindingAdapter.setText(dateView, timeText);
        }

        if ((0x100L & flags) != 0L) {
            // infoCard gets both the after-text callback, which updates the view model, and the
            // inverse listener, which sets a dirty bit. actionCard gets only the view-model
            // callback. countView and nameView only feed dirty bits.
            TextViewBindingAdapter.setTextWatcher(actionCard, null, null, mListener3, null);
            TextViewBindingAdapter.setTextWatcher(infoCard, null, null, mListener1, mCallback1);
            TextViewBindingAdapter.setTextWatcher(countView, null, null, null, mCallback2);
            TextViewBindingAdapter.setTextWatcher(nameView, null, null, null, mCallback3);
            divider.setOnClickListener(mClickListener);
            // Selected state is set once, so that selector backgrounds on these views resolve to
            // their selected variant.
            overlayView.setSelected(true);
            iconView.setSelected(true);
        }

        // infoCard is enabled only while codeSent is false. It and nameView use emailVisibility,
        // so while codeSent is true they turn INVISIBLE and keep their layout space.
        if ((flags & 0x118L) != 0L) {
            infoCard.setClickable(playButtonEnabled);
            infoCard.setEnabled(playButtonEnabled);
            infoCard.setLongClickable(playButtonEnabled);
            infoCard.setVisibility(emailVisibility);
            messageView.setVisibility(inputVisibility);
            TextView labelView = nameView;
            Context context = labelView.getContext();
            String string = context.getString(labelTextRes);
            CharSequence sequence = string;
            // A string resource starting with "#'%" holds an encoded payload after those three
            // characters. It is decoded, and if the raw resource text is Spanned, its spans are
            // copied onto the decoded text over the decoded length.
            if (string.startsWith("#'%")) {
                String encoded = string.substring(3);
                Object[] result = new Object[1];
                decodeString(encoded, result);
                string = ((String) result[0]).intern();
                sequence = string;
                CharSequence styled = context.getText(labelTextRes);
                if (styled instanceof Spanned) {
                    SpannableString spannable = new SpannableString(sequence);
                    TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), Object.class,
                            spannable, 0);
                    sequence = spannable;
                }
            }
            labelView.setText(sequence);
            nameView.setVisibility(emailVisibility);
            timeView.setVisibility(subtitleVisibility);
            titleView.setTextColor(statusTextColor);
            overlayView.setVisibility(containerVisibility);
        }

        // The same prefix handling applies to countView's text. Setting that text fires
        // mCallback2, which sets 0x80 and requests another pass to restyle dateView and iconView.
        if ((flags & 0x112L) != 0L) {
            TextView currentView = countView;
            Context context = currentView.getContext();
            String string = context.getString(currentTextRes);
            CharSequence sequence = string;
            if (string.startsWith("#'%")) {
                String encoded = string.substring(3);
                Object[] result = new Object[1];
                decodeString(encoded, result);
                string = ((String) result[0]).intern();
                sequence = string;
                CharSequence styled = context.getText(currentTextRes);
                if (styled instanceof Spanned) {
                    SpannableString spannable = new SpannableString(sequence);
                    TextUtils.copySpansFrom((SpannedString) styled, 0, string.length(), Object.class,
                            spannable, 0);
                    sequence = spannable;
                }
            }
            currentView.setText(sequence);
        }

        // Both values were computed only when 0x180 matched, so this block writes them under the
        // same mask.
        if ((flags & 0x180L) != 0L) {
            dateView.setTextColor(highlightTextColor);
            View highlightView = iconView;
            if (Build.VERSION.SDK_INT >= 16) {
                highlightView.setBackground(drawable2);
            } else {
                highlightView.setBackgroundDrawable(drawable2);
            }
        }

        // Mirrors infoCard's text into messageView, on a full rebind or whenever infoCard changes.
        if ((0x140L & flags) != 0L) {
            TextViewBindingAdapter.setText(messageView, email);
        }

        // divider is the clickable view that clears infoCard. It is visible only when there is
        // input to clear.
        if ((flags & 0x158L) != 0L) {
            divider.setVisibility(hintVisibility);
        }

        // The early return skips only the pre-API-16 call. No binding work follows this block.
        if ((flags & 0x120L) != 0L) {
            View containerView = overlayView;
            if (Build.VERSION.SDK_INT >= 16) {
                containerView.setBackground(drawable);
                return;
            }
            containerView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * id 1 comes from infoCard and id 3 from actionCard. Any other id does nothing. Both cases do
     * nothing when no view model is set.
     */
    @Override
    public final void onAfterTextChanged(int id, Editable editable) {
        boolean handled = false;

        // The handled flag only decides whether nameView is cleared. It is not returned or used
        // afterwards.
        switch (id) {
            case 1:
                EmailSignUpViewModel vm = mViewModel;
                if (vm != null) {
                    TextView botText = nameView;

                    vm.sendResponse = null;
                    // Editing infoCard drops the last response, so its error no longer drives
                    // the label message.
                    vm.hasText.setValue(editable.length() > 0);

                    CharSequence text = botText.getText();
                    handled = text != null && text.length() > 0;

                    // nameView carries mCallback3, so clearing it also resets the container
                    // background.
                    if (handled) {
                        botText.setText("");
                    }
                }
                break;

            // Hands every actionCard edit to the view model, even an empty one.
            case 3:
                if (mViewModel != null) {
                    // Listener 3 is attached to actionCard at 576.
                    mViewModel.setCodeEditable(editable);
                }
                break;
        }
    }

    /**
     * The id is not checked, because divider is the only view with a click callback. Without a
     * view model the click is ignored.
     */
    @Override
    public final void onCallbackClick(int id) {
        boolean handled = (mViewModel != null);

        if (handled) {
            EmailSignUpViewModel.resetInput(infoCard);
        }
    }

    // Base64 payload stored reversed and XOR-masked with XOR_KEY.
    private void decodeString(String encoded, Object[] result) {
        // Flag 0 is Base64.DEFAULT. The decoded bytes are read from last to first, so output byte
        // i comes from input byte length-1-i before masking.
        byte[] bytes = Base64.decode(encoded, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ XOR_KEY);
        }
        result[0] = new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Runs from the static initializer, before any decodeString call.
     */
    static void initXorKey() {
        XOR_KEY = -46;
    }
}

/*
 * Keeps the player screen's views in step with a PlayViewModel. Each onChangeFieldN sets bit N for
 * LiveData slot N, from 0 to 22. setViewModel sets bit 23, 0x800000, and invalidateAll sets bit
 * 24, 0x1000000. executeBindings snapshots and clears the bits. For each block whose own bit or
 * bit 23 or 24 is set, it re-registers one LiveData, reads its value and writes only the views
 * gated by that same mask. Seven ClickCallback listeners route taps through onCallbackClick to
 * view-model methods, and an inverse listener writes typed text back into the chat message
 * LiveData.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.live.player.model.ResponseLiveItemAuthority;

import kotlin.text.StringsKt;
import common.AppUtils;
import common.PlayViewModel;
import o.ProfileImageLoader;
import o.ClickCallback;

/**
 * Binds the live player screen (layout activity_player, app.PlayActivity). Each observed LiveData of
 * PlayViewModel owns one dirty bit, and each view is only touched when a bit it depends on is set.
 */
public final class ResultBindingImpl extends ResultBindingBase implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to slots 24 to 32. Those views carry no expressions, but each one is
     * passed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Attached to mEditText only on a full rebind. Each text change calls onChange, which copies
     * the text into getChatMessage.
     */
    private InverseBindingListener callback;
    /**
     * Bits 0 to 22 follow LiveData slots 0 to 22, bit 23 is a new view model and bit 24 is a full
     * rebind. Every write in executeBindings tests its own bit OR 0x1800000.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final View mboundView1;
    private final ImageView mboundView10;
    private final TextView mboundView11;
    private final View mboundView15;
    private final View mboundView17;
    private final ConstraintLayout mboundView18;
    private final View mboundView2;
    private final View mboundView20;
    private final View mboundView21;
    private final ImageView mboundView22;
    private final ProgressBar mboundView23;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    /**
     * Each ClickCallback passes its fixed source id, 1 to 7, to onCallbackClick. The field names
     * match those ids.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback6;

    static {
        sViewsWithIds.put(2131297585, 24);
        sViewsWithIds.put(2131297569, 25);
        sViewsWithIds.put(2131296707, 26);
        sViewsWithIds.put(2131296449, 27);
        sViewsWithIds.put(2131296710, 28);
        sViewsWithIds.put(2131296708, 29);
        sViewsWithIds.put(2131296709, 30);
        sViewsWithIds.put(2131296717, 31);
        sViewsWithIds.put(2131296494, 32);
    }

    private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 23 hold views reached through layout tags, and slots 24 to 32 hold the views
        // found by id. The superclass receives a mix of both.
        super(bindingComponent, root, (TextView) bindings[12], (FrameLayout) bindings[27], (View) bindings[14],
                (FrameLayout) bindings[32], (ImageView) bindings[5], (View) bindings[26], (View) bindings[29],
                (View) bindings[30], (View) bindings[28], (FrameLayout) bindings[31],
                (LinearLayout) bindings[16], (TextView) bindings[6], (EditText) bindings[19], (FrameLayout) bindings[3],
                (View) bindings[4], (FrameLayout) bindings[25], (FrameLayout) bindings[24],
                (TextView) bindings[13]);
        // Two-way binding: pushes the edited text back into the view model
        callback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the text at the moment it changes, then stores it only when both a view
                // model and its chat message LiveData exist. Otherwise the edit is not propagated.
                String text = mEditText.getText().toString();
                PlayViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData inputText = viewModel.getChatMessage();
                    if (inputText != null) {
                        ((MutableLiveData<String>) inputText).setValue(text);
                    }
                }
            }
        };
        // A placeholder that is overwritten with the full-rebind bit below, before the first
        // requestRebind.
        mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to locate each bound view.
        statusText.setTag(null);
        infoPanel.setTag(null);
        likeButton.setTag(null);
        toggleButton.setTag(null);
        titleText.setTag(null);
        mEditText.setTag(null);
        actionButton.setTag(null);
        badgeView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (ImageView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView15 = (View) bindings[15];
        mboundView15.setTag(null);
        mboundView17 = (View) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (ConstraintLayout) bindings[18];
        mboundView18.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (View) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (View) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (ImageView) bindings[22];
        mboundView22.setTag(null);
        mboundView23 = (ProgressBar) bindings[23];
        mboundView23.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ImageView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        subtitleText.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback4 = new ClickCallback(this, 4);
        mCallback7 = new ClickCallback(this, 7);
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 6);
        // Sets bit 24 by assignment, so the first pass computes every block and also attaches the
        // click listeners and the text watcher.
        synchronized (this) {
            mDirtyFlags = 16777216L;
        }
        requestRebind();
    }

    public ResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 33 slots, 0 to 32, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16777216L;
        }
        requestRebind();
    }

    /**
     * There is no contained binding, so only this binding's own bits count as pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any other variable id is left unset and reported as unhandled with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 15 is the view model's variable id (the one setViewModel notifies).
        if (variableId == 15) {
            setViewModel((PlayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PlayViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 23 is in every block mask, so a new view model re-registers all 23 LiveData
            // slots against it and rewrites every bound value.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, and fieldId 0 means the value changed. Returning true lets
        // the base class schedule a rebind; an unknown slot or fieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeField0((LiveData) object, fieldId);
            case 1:
                return onChangeField1((LiveData) object, fieldId);
            case 2:
                return onChangeField2((LiveData) object, fieldId);
            case 3:
                return onChangeField3((LiveData) object, fieldId);
            case 4:
                return onChangeField4((LiveData) object, fieldId);
            case 5:
                return onChangeField5((LiveData) object, fieldId);
            case 6:
                return onChangeField6((LiveData) object, fieldId);
            case 7:
                return onChangeField7((MutableLiveData) object, fieldId);
            case 8:
                return onChangeField8((LiveData) object, fieldId);
            case 9:
                return onChangeField9((LiveData) object, fieldId);
            case 10:
                return onChangeField10((LiveData) object, fieldId);
            case 11:
                return onChangeField11((LiveData) object, fieldId);
            case 12:
                return onChangeField12((LiveData) object, fieldId);
            case 13:
                return onChangeField13((LiveData) object, fieldId);
            case 14:
                return onChangeField14((LiveData) object, fieldId);
            case 15:
                return onChangeField15((LiveData) object, fieldId);
            case 16:
                return onChangeField16((LiveData) object, fieldId);
            case 17:
                return onChangeField17((LiveData) object, fieldId);
            case 18:
                return onChangeField18((LiveData) object, fieldId);
            case 19:
                return onChangeField19((LiveData) object, fieldId);
            case 20:
                return onChangeField20((LiveData) object, fieldId);
            case 21:
                return onChangeField21((LiveData) object, fieldId);
            case 22:
                return onChangeField22((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler ORs in 1 shifted left by its slot, and later handlers follow the same rule.
     */
    private boolean onChangeField0(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField1(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 gives 1<<10 = 0x400, which is the bit that the 0x1800400 mask in executeBindings
     * tests.
     */
    private boolean onChangeField10(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField11(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField12(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField13(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField14(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField15(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField16(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField17(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField18(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField19(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField20(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField21(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField22(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField3(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField4(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField5(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField6(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField7(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField8(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField9(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits under the lock means that a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the view model once, so every block in this pass uses the same instance even if
        // setViewModel runs concurrently.
        PlayViewModel viewModel = mViewModel;
        int statusVisibility;
        int inputPlaceholderVisibility;
        String title;
        int infoPanelVisibility;
        String inputText;
        String statusTextValue;
        boolean toggleChecked;
        int inputLimit;
        int inputVisibility;
        boolean statusSelected;
        int titleVisibility;
        String footerText;
        boolean moreEnabled;
        int moreVisibility;
        int shareVisibility;
        int actionVisibility;
        boolean favoriteSelected;
        String headerText;
        ResponseLiveItemAuthority authority;
        int subtitleVisibility;
        int overlayVisibility;
        int progressVisibility;
        int dividerVisibility;
        int badgeVisibility;
        int footerVisibility;
        int headerVisibility;
        // 0x1ffffff covers bits 0 to 24. When none is set, the else branch fills placeholders, and
        // no view is touched because every write below tests a subset of these bits.
        if ((0x1ffffffL & dirtyFlags) != 0L) {
            // 0x1800001 is slot bit 0 plus bits 23 and 24. Every later mask is built the same way
            // from its own slot bit.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isCleanMode() : null;
                // A null view model passes null here, which removes the slot 0 observer left from
                // an earlier model.
                updateLiveDataRegistration(0, data);
                Boolean value = data != null ? data.getValue() : null;
                // A missing LiveData or a null value leaves the toggle unchecked.
                toggleChecked = value != null ? value : false;
            } else {
                toggleChecked = false;
            }
            // isManagerLive alone decides subtitleText visibility.
            long subtitleDirty = dirtyFlags & 0x1800002L;
            if (subtitleDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isManagerLive() : null;
                updateLiveDataRegistration(1, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (subtitleDirty != 0L) {
                    dirtyFlags |= visible ? 274877906944L : 137438953472L;
                }
                // A false or null flag hides the view with GONE.
                subtitleVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                subtitleVisibility = 0;
            }
            // getShowCleanModeGuide decides infoPanel visibility. Null or false hides the panel
            // with GONE.
            long infoPanelDirty = dirtyFlags & 0x1800004L;
            if (infoPanelDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getShowCleanModeGuide() : null;
                updateLiveDataRegistration(2, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (infoPanelDirty != 0L) {
                    dirtyFlags |= visible ? 1073741824L : 536870912L;
                }
                infoPanelVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                infoPanelVisibility = 0;
            }
            // isStatusKnown sets the visibility of both mboundView10 and mboundView11.
            long headerDirty = dirtyFlags & 0x1800008L;
            if (headerDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isStatusKnown() : null;
                updateLiveDataRegistration(3, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (headerDirty != 0L) {
                    dirtyFlags |= visible ? 67108864L : 33554432L;
                }
                headerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = 0;
            }
            // isCleanModeIconVisible decides badgeView visibility.
            long badgeDirty = dirtyFlags & 0x1800010L;
            if (badgeDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isCleanModeIconVisible() : null;
                updateLiveDataRegistration(4, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (badgeDirty != 0L) {
                    dirtyFlags |= visible ? 1099511627776L : 549755813888L;
                }
                badgeVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                badgeVisibility = 0;
            }
            // isViewer decides the visibility of both titleText and mboundView7.
            long titleDirty = dirtyFlags & 0x1800020L;
            if (titleDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isViewer() : null;
                updateLiveDataRegistration(5, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (titleDirty != 0L) {
                    dirtyFlags |= visible ? 68719476736L : 34359738368L;
                }
                titleVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
            }
            // The live time string only sets statusText's text. Its visibility comes from slot 16.
            if ((dirtyFlags & 0x1800040L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getLiveTime() : null;
                updateLiveDataRegistration(6, data);
                statusTextValue = data != null ? data.getValue() : null;
            } else {
                statusTextValue = null;
            }
            // This is the same LiveData that the inverse listener writes. Typed text therefore
            // comes back through slot 7 and is set again below.
            if ((dirtyFlags & 0x1800080L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getChatMessage() : null;
                updateLiveDataRegistration(7, data);
                inputText = data != null ? (String) data.getValue() : null;
            } else {
                inputText = null;
            }
            // isChatEnabled decides mboundView18, which is hidden with INVISIBLE rather than GONE.
            long overlayDirty = 0x1800100L & dirtyFlags;
            if (overlayDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isChatEnabled() : null;
                updateLiveDataRegistration(8, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (overlayDirty != 0L) {
                    dirtyFlags |= visible ? 17592186044416L : 8796093022208L;
                }
                // This view is kept in the layout (INVISIBLE) when hidden
                overlayVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                overlayVisibility = 0;
            }
            // isControllerVisible decides mboundView17, the view whose click calls onMenuClicked.
            long actionDirty = dirtyFlags & 0x1800200L;
            if (actionDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isControllerVisible() : null;
                updateLiveDataRegistration(9, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (actionDirty != 0L) {
                    dirtyFlags |= visible ? 4503599627370496L : 2251799813685248L;
                }
                actionVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                actionVisibility = 0;
            }
            // isViewerCountVisible sets the visibility of mboundView8 and of mboundView9, the view
            // that shows the viewer count text.
            long footerDirty = 0x1800400L & dirtyFlags;
            if (footerDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isViewerCountVisible() : null;
                updateLiveDataRegistration(10, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (footerDirty != 0L) {
                    dirtyFlags |= visible ? 4398046511104L : 2199023255552L;
                }
                footerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                footerVisibility = 0;
            }
            // isPendingVisible decides mboundView1.
            long dividerDirty = dirtyFlags & 0x1800800L;
            if (dividerDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isPendingVisible() : null;
                updateLiveDataRegistration(11, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (dividerDirty != 0L) {
                    dirtyFlags |= visible ? 18014398509481984L : 9007199254740992L;
                }
                dividerVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                dividerVisibility = 0;
            }
            // isChatMessageNotEmpty decides the visibility of mboundView22, the send view; its
            // enabled state comes separately from slot 22.
            long moreDirty = dirtyFlags & 0x1801000L;
            if (moreDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isChatMessageNotEmpty() : null;
                updateLiveDataRegistration(12, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (moreDirty != 0L) {
                    dirtyFlags |= visible ? 281474976710656L : 140737488355328L;
                }
                moreVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                moreVisibility = 0;
            }
            // For example, canChat true gives mEditText VISIBLE and mboundView20 GONE. False or
            // null gives mEditText GONE and mboundView20 VISIBLE, so mboundView20 then takes the
            // tap through onChatInputClicked.
            long inputDirty = dirtyFlags & 0x1802000L;
            if (inputDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getCanChat() : null;
                updateLiveDataRegistration(13, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (inputDirty != 0L) {
                    if (visible) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 1125899906842624L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 562949953421312L;
                    }
                }
                // The input and its placeholder are shown alternately
                inputVisibility = visible ? View.VISIBLE : View.GONE;
                inputPlaceholderVisibility = visible ? View.GONE : View.VISIBLE;
            } else {
                inputPlaceholderVisibility = 0;
                inputVisibility = 0;
            }
            // The authority object is only consumed by the likeButton block below, and only when
            // slot 14 or bit 23 or 24 is set.
            if ((dirtyFlags & 0x1804000L) != 0L) {
                LiveData<ResponseLiveItemAuthority> data = viewModel != null ? viewModel.getLiveItemAuthority() : null;
                updateLiveDataRegistration(14, data);
                authority = data != null ? data.getValue() : null;
            } else {
                authority = null;
            }
            // The viewer count text is written into mboundView9.
            if ((dirtyFlags & 0x1808000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getViewerCountText() : null;
                updateLiveDataRegistration(15, data);
                footerText = data != null ? data.getValue() : null;
            } else {
                footerText = null;
            }
            long statusDirty = dirtyFlags & 0x1810000L;
            if (statusDirty != 0L) {
                // The one flag drives both statusText's visibility and its selected state.
                LiveData<Boolean> data = viewModel != null ? viewModel.isTimeVisible() : null;
                updateLiveDataRegistration(16, data);
                Boolean value = data != null ? data.getValue() : null;
                statusSelected = value == null ? false : value;
                if (statusDirty != 0L) {
                    dirtyFlags |= statusSelected ? 17179869184L : 8589934592L;
                }
                statusVisibility = statusSelected ? View.VISIBLE : View.GONE;
            } else {
                statusSelected = false;
                statusVisibility = 0;
            }
            // isMenuVisible decides mboundView21, the view whose click calls onShareClicked.
            long shareDirty = dirtyFlags & 0x1820000L;
            if (shareDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isMenuVisible() : null;
                updateLiveDataRegistration(17, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (shareDirty != 0L) {
                    dirtyFlags |= visible ? 70368744177664L : 35184372088832L;
                }
                shareVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                shareVisibility = 0;
            }
            // getMaxChatLength is a plain getter, not an observed LiveData. Its value is read only
            // when the view model is set or on a full rebind, so later changes wait for one of
            // those. With no view model the limit is 0.
            if ((dirtyFlags & 0x1800000L) != 0L && viewModel != null) {
                inputLimit = viewModel.getMaxChatLength();
            } else {
                inputLimit = 0;
            }
            // The total like text is written into mboundView11.
            if ((dirtyFlags & 0x1840000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getTotalLikeText() : null;
                updateLiveDataRegistration(18, data);
                headerText = data != null ? data.getValue() : null;
            } else {
                headerText = null;
            }
            // isReconnecting decides whether the ProgressBar mboundView23 is shown.
            long progressDirty = dirtyFlags & 0x1880000L;
            if (progressDirty != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isReconnecting() : null;
                updateLiveDataRegistration(19, data);
                Boolean value = data != null ? data.getValue() : null;
                boolean visible = value == null ? false : value;
                if (progressDirty != 0L) {
                    dirtyFlags |= visible ? 268435456L : 134217728L;
                }
                progressVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
            }
            // The star user name is written into both titleText and subtitleText.
            if ((dirtyFlags & 0x1900000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getStarUserName() : null;
                updateLiveDataRegistration(20, data);
                title = data != null ? data.getValue() : null;
            } else {
                title = null;
            }
            // isCleanModeActive sets mboundView15's selected state. That view's click calls
            // toggleCleanMode.
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isCleanModeActive() : null;
                updateLiveDataRegistration(21, data);
                Boolean value = data != null ? data.getValue() : null;
                favoriteSelected = value != null ? value : false;
            } else {
                favoriteSelected = false;
            }
            // isSendButtonEnabled sets whether mboundView22 is enabled, independent of its
            // visibility from slot 12.
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.isSendButtonEnabled() : null;
                updateLiveDataRegistration(22, data);
                Boolean value = data != null ? data.getValue() : null;
                moreEnabled = value != null ? value : false;
            } else {
                moreEnabled = false;
            }
        } else {
            // Placeholders for a pass in which no bit is set. No write below applies them.
            statusVisibility = 0;
            badgeVisibility = 0;
            dividerVisibility = 0;
            inputPlaceholderVisibility = 0;
            title = null;
            infoPanelVisibility = 0;
            inputText = null;
            statusTextValue = null;
            toggleChecked = false;
            inputLimit = 0;
            inputVisibility = 0;
            statusSelected = false;
            titleVisibility = 0;
            footerText = null;
            footerVisibility = 0;
            moreEnabled = false;
            moreVisibility = 0;
            shareVisibility = 0;
            actionVisibility = 0;
            favoriteSelected = false;
            headerText = null;
            headerVisibility = 0;
            authority = null;
            subtitleVisibility = 0;
            overlayVisibility = 0;
            progressVisibility = 0;
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            TextViewBindingAdapter.setText(statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            // The same mask as the slot 16 block, so visibility and selection are always updated
            // together.
            statusText.setVisibility(statusVisibility);
            View view = statusText;
            view.setSelected(statusSelected);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            infoPanel.setVisibility(infoPanelVisibility);
        }
        // The label lets the destroyed-activity check below leave the whole likeButton block
        // without touching the view.
        bindLikeButton: {
            if ((dirtyFlags & 0x1804000L) != 0L) {
                ImageView view = likeButton;
                if (view != null) {
                    Context context = view.getContext();
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        // Stops before any Glide load or background change while the hosting
                        // activity is going away.
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            break bindLikeButton;
                        }
                    }
                    // There are three outcomes. A missing authority or authority value gives the
                    // plain heart, a value of 0 gives the plain heart, and any other value gives a
                    // tinted ring plus a profile image.
                    if (authority != null && authority.getAuthority() != null) {
                        Number level = authority.getAuthority();
                        // For example, an authority value of 2 takes this branch, while 0 falls
                        // through to the plain heart below.
                        if (level == null || level.intValue() != 0) {
                            String groupColor = authority.getGroupColor();
                            int likeColor;
                            // A null or blank group color uses the color resource instead of
                            // parsing.
                            if (groupColor == null || StringsKt.isBlank(groupColor)) {
                                likeColor = ContextCompat.getColor(context, 2131099764);
                            } else {
                                // Falls back to the default color when the group color can't be parsed
                                try {
                                    // For example, a group color of FF8800 becomes "#FF8800" for
                                    // Color.parseColor. A value it rejects throws and is caught
                                    // below.
                                    likeColor = Color.parseColor("#" + authority.getGroupColor());
                                } catch (Throwable e) {
                                    likeColor = ContextCompat.getColor(context, 2131099764);
                                }
                            }
                            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(),
                                    com.tordanex.bubble.sports.R.drawable.play_like_btn, null);
                            if (drawable != null) {
                                // SRC_ATOP paints likeColor only over the drawable's existing
                                // pixels, which keeps its shape.
                                drawable.setColorFilter(new PorterDuffColorFilter(likeColor, PorterDuff.Mode.SRC_ATOP));
                            }
                            // LayerDrawable draws in array order, so the overlay sits on top of
                            // the tinted base.
                            Drawable[] drawables = {drawable,
                                    ResourcesCompat.getDrawable(context.getResources(),
                                    com.tordanex.bubble.sports.R.drawable.play_like_btn_overlay, null)};
                            view.setBackground(new LayerDrawable(drawables));
                            // 3.5 dp is converted through AppUtils.dpToPx and applied on all four
                            // sides, so the image sits inside the layered background.
                            int padding = AppUtils.dpToPx(context, 3.5F);
                            view.setPadding(padding, padding, padding, padding);
                            CharSequence artistIP = authority.getArtistIP();
                            // An empty or null artist value loads the bundled profile drawable
                            // with a border transform. Otherwise the image path is built from the
                            // artist value.
                            if (artistIP == null || artistIP.length() == 0) {
                                float radius = context.getResources().getDimensionPixelSize(2131165304);
                                Glide.with(context)
                                        .load(Integer.valueOf(com.tordanex.bubble.sports.R.drawable.img_profile_02))
                                        .apply(ProfileImageLoader.createBorderTransform(radius,
                                        436207616, com.tordanex.bubble.sports.R.drawable.img_profile_02))
                                        .into(view);
                            } else {
                                String imageUrl = ManageSetting.buildFilePath(context,
                                        authority.getArtistIP());
                                Glide.with(context)
                                        .load(imageUrl)
                                        .apply(ProfileImageLoader.createDefaultTransform(context))
                                        .into(view);
                            }
                        } else {
                            // Clears the background and padding, since an earlier pass with a
                            // nonzero authority may have set them on this same view.
                            view.setBackground(null);
                            view.setPadding(0, 0, 0, 0);
                            Glide.with(context)
                                    .load(Integer.valueOf(com.tordanex.bubble.sports.R.drawable.btn_live_heart))
                                    .into(view);
                        }
                    } else {
                        view.setBackground(null);
                        view.setPadding(0, 0, 0, 0);
                        Glide.with(context)
                                .load(Integer.valueOf(com.tordanex.bubble.sports.R.drawable.btn_live_heart))
                                .into(view);
                    }
                }
            }
        }
        // Runs only on a full rebind, not on setViewModel. The listeners read mViewModel at click
        // time, so they still follow a replaced view model.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            toggleButton.setOnClickListener(null);
            // Attaches callback as the text watcher. Each edit then calls onChange, which writes
            // the text back into the chat message LiveData.
            TextViewBindingAdapter.setTextWatcher(mEditText, null, null, null, callback);
            // Both actionButton (id 2) and mboundView2 (id 1) end in onScreenClicked.
            actionButton.setOnClickListener(mCallback2);
            mboundView15.setOnClickListener(mCallback3);
            mboundView17.setOnClickListener(mCallback4);
            mboundView2.setOnClickListener(mCallback1);
            mboundView20.setOnClickListener(mCallback5);
            mboundView21.setOnClickListener(mCallback6);
            mboundView22.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            // Applies the isCleanMode value to toggleButton through BindingAdapters.setChecked.
            BindingAdapters.setChecked(toggleButton, toggleChecked);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
            TextViewBindingAdapter.setText(subtitleText, title);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            titleText.setVisibility(titleVisibility);
            mboundView7.setVisibility(titleVisibility);
        }
        // Applies the limit read from getMaxChatLength, which is 0 when there is no view model.
        if ((0x1800000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setMaxLength(mEditText, inputLimit);
        }
        if ((0x1800080L & dirtyFlags) != 0L) {
            // Because setText skips equal text, the echo of a typed value back through slot 7 does
            // not reset the cursor or loop.
            TextViewBindingAdapter.setText(mEditText, inputText);
        }
        if ((0x1802000L & dirtyFlags) != 0L) {
            mEditText.setVisibility(inputVisibility);
            // mboundView20 always gets the opposite of mEditText's visibility, as computed in the
            // slot 13 block.
            mboundView20.setVisibility(inputPlaceholderVisibility);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            badgeView.setVisibility(badgeVisibility);
        }
        if ((0x1800800L & dirtyFlags) != 0L) {
            mboundView1.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            // Both views share one flag, so they appear and disappear together.
            mboundView10.setVisibility(headerVisibility);
            mboundView11.setVisibility(headerVisibility);
        }
        if ((0x1840000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, headerText);
        }
        if ((0x1a00000L & dirtyFlags) != 0L) {
            View view = mboundView15;
            view.setSelected(favoriteSelected);
        }
        if ((0x1800200L & dirtyFlags) != 0L) {
            mboundView17.setVisibility(actionVisibility);
        }
        if ((0x1800100L & dirtyFlags) != 0L) {
            // This may apply INVISIBLE, which keeps mboundView18's space in the layout.
            mboundView18.setVisibility(overlayVisibility);
        }
        if ((0x1820000L & dirtyFlags) != 0L) {
            mboundView21.setVisibility(shareVisibility);
        }
        if ((0x1801000L & dirtyFlags) != 0L) {
            mboundView22.setVisibility(moreVisibility);
        }
        if ((0x1c00000L & dirtyFlags) != 0L) {
            View view = mboundView22;
            // Enabled state and visibility on mboundView22 come from two different LiveData values
            // and can differ.
            view.setEnabled(moreEnabled);
        }
        if ((0x1880000L & dirtyFlags) != 0L) {
            mboundView23.setVisibility(progressVisibility);
        }
        if ((0x1800400L & dirtyFlags) != 0L) {
            // mboundView8 and mboundView9 are shown together. mboundView9's text comes from slot
            // 15.
            mboundView8.setVisibility(footerVisibility);
            mboundView9.setVisibility(footerVisibility);
        }
        if ((0x1808000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, footerText);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            subtitleText.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        // Each case reads mViewModel at click time and does nothing when it is null. For example,
        // a tap on mboundView22 arrives as id 7 and calls sendChat.
        switch (sourceId) {
            case 1:
                PlayViewModel resultViewModel6 = mViewModel;
                if (resultViewModel6 != null) {
                    resultViewModel6.onScreenClicked();
                }
                break;
            case 2:
                PlayViewModel resultViewModel5 = mViewModel;
                if (resultViewModel5 != null) {
                    resultViewModel5.onScreenClicked();
                }
                break;
            case 3:
                PlayViewModel resultViewModel4 = mViewModel;
                if (resultViewModel4 != null) {
                    resultViewModel4.toggleCleanMode();
                }
                break;
            case 4:
                PlayViewModel resultViewModel3 = mViewModel;
                if (resultViewModel3 != null) {
                    resultViewModel3.onMenuClicked();
                }
                break;
            case 5:
                PlayViewModel resultViewModel2 = mViewModel;
                if (resultViewModel2 != null) {
                    resultViewModel2.onChatInputClicked();
                }
                break;
            case 6:
                PlayViewModel resultViewModel1 = mViewModel;
                if (resultViewModel1 != null) {
                    resultViewModel1.onShareClicked();
                }
                break;
            case 7:
                PlayViewModel resultViewModel = mViewModel;
                if (resultViewModel != null) {
                    resultViewModel.sendChat();
                }
                break;
            default:
                break;
        }
    }
}

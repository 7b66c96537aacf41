/*
 * Binds a flag layout: a Boolean flag enables the next button, a reason string fills the message
 * text, and the contents of the two text inputs drive a character counter, the delete button's
 * visibility, the status color and the divider background. setFlag and the two text watchers only
 * record dirty bits under the object's lock and request a rebind. executeBindings later snapshots
 * and clears those bits and updates only the views whose bits are set. A full rebind (bit 32) is
 * requested at construction and by invalidateAll, and only that pass installs the watchers and the
 * 20-character limit.
 */
package app;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.FlagBinding;
import androidx.databinding.DataBindingComponent;

public final class FlagBindingImpl extends FlagBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps two view ids to slots 7 and 8 of the array that mapBindings fills, so those views also
     * reach the constructor.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bits: 1 flag (the next button), 2 reason (the message), 8 message edited, 16 name edited, 32 full rebind.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private InverseBindingListener flagCallback16;
    private InverseBindingListener flagCallback8;

    static {
        VIEWS_WITH_IDS.put(2131298065, 7);
        VIEWS_WITH_IDS.put(2131297954, 8);
    }

    // Merges the given bits into the pending dirty flags.
    static long addDirtyFlags(FlagBindingImpl configuration, long flags) {
        // Callers hold the binding's lock around this call, and the OR keeps bits already pending,
        // so edits to both inputs before a pass give 8 | 16 = 24.
        return configuration.dirtyFlags = flags | configuration.dirtyFlags;
    }

    private FlagBindingImpl(DataBindingComponent component, View root, Object[] os) {
        // Each slot of os is one view found by mapBindings: slot 0 is the root layout, and the
        // other slots are cast to the view types the FlagBinding constructor expects.
        super(component, root, (ImageView) os[2], (android.widget.EditText) os[1], (androidx.fragment.app.FragmentContainerView) os[8], (TextView) os[7], (TextView) os[6], (TextView) os[5], (TextView) os[3], (View) os[4]);
        FlagBindingImpl configuration = this;
        // Marks the input text as changed and rebinds.
        flagCallback16 = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Locking on the binding itself pairs with the snapshot in executeBindings, so a
                // bit set here is either seen by the current pass or left for the next one.
                synchronized (configuration) {
                    addDirtyFlags(configuration, 16L);
                }
                configuration.requestRebind();
            }
        };
        // Marks the subtitle text as changed and rebinds.
        flagCallback8 = new InverseBindingListener() {
            @Override
            public final void onChange() {
                synchronized (configuration) {
                    addDirtyFlags(configuration, 8L);
                }
                configuration.requestRebind();
            }
        };
        dirtyFlags = -1L;
        deleteButton.setTag(null);
        editText.setTag(null);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        nextButton.setTag(null);
        messageText.setTag(null);
        statusView.setTag(null);
        dividerView.setTag(null);
        // Registers this binding on its root view under the data binding tag, where the library
        // looks it up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with only the full-rebind bit, so the first executeBindings sets up every
            // view and installs the watchers.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    public FlagBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFragment(androidx.fragment.app.Fragment fragment) {
        // No expression of this layout reads the fragment: only the flag and the message are bound.
    }

    @Override
    public final void setFlag(Boolean enabled) {
        this.mIsFlagged = enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a watcher or setFlag that fires
            // during this pass sets fresh bits for another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean enabledVal = mIsFlagged;
        String subtitleText = this.mReason;
        Drawable bgDrawable;
        // This is computed only when bit 1 or the full-rebind bit is set, and a null flag yields
        // false, so the next button stays disabled until setFlag(true).
        boolean enterEnabled = (flags & 33L) != 0L && enabledVal != null ? enabledVal.booleanValue() : false;
        int textColor;
        if ((flags & 40L) != 0L) {
            CharSequence subtitleValue = messageText.getText();
            // For example, a message of "hi" gives true, which selects the filled divider shape
            // and the first color id, while an empty or null text selects the gray selector and
            // the second color id.
            boolean hasSubtitle = (subtitleValue != null ? subtitleValue.length() : 0) > 0;
            if ((flags & 40L) != 0L) {
                flags |= hasSubtitle ? 128L : 64L;
                flags |= hasSubtitle ? 2048L : 1024L;
            }
            if (hasSubtitle) {
                bgDrawable = AppCompatResources.getDrawable(dividerView.getContext(), com.tordanex.bubble.sports.R.drawable.shape_clr_mgt);
            } else {
                bgDrawable = AppCompatResources.getDrawable(dividerView.getContext(), com.tordanex.bubble.sports.R.drawable.bg_clr_main_gray_ee_selector);
            }
            int color;
            int colorId = hasSubtitle ? 2131099750 : 2131099741;
            if (Build.VERSION.SDK_INT >= 23) {
                color = statusView.getContext().getColor(colorId);
            } else {
                color = statusView.getResources().getColor(colorId);
            }
            textColor = color;
        } else {
            bgDrawable = null;
            textColor = 0;
        }
        int visibility;
        String countText;
        int editLengthInt;
        Editable editableText;
        if ((flags & 48L) != 0L) {
            editableText = editText.getText();
            if (editableText == null) {
                editLengthInt = 0;
            } else {
                editLengthInt = editableText.length();
            }
            // With "abc" typed, this gives "3/20", and the denominator matches the max length
            // applied on a full rebind.
            countText = editLengthInt + "/" + 20;
            boolean showCount = editLengthInt > 0;
            if ((flags & 48L) != 0L) {
                flags |= showCount ? 512L : 256L;
            }
            // The counter is hidden while the input is empty.
            visibility = showCount ? View.VISIBLE : View.GONE;
        } else {
            countText = null;
            visibility = 0;
        }
        if ((flags & 48L) != 0L) {
            deleteButton.setVisibility(visibility);
            // statusView takes the count text here, while its color comes from the message branch,
            // so this one view reflects both inputs.
            TextViewBindingAdapter.setText(statusView, countText);
        }
        if ((flags & 32L) != 0L) {
            // The watchers attached on this full-rebind pass are what later set bits 16 and 8 when
            // the user types.
            TextViewBindingAdapter.setMaxLength(editText, 20);
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, flagCallback16);
            TextViewBindingAdapter.setTextWatcher(messageText, null, null, null, flagCallback8);
            statusView.setSelected(true);
            dividerView.setSelected(true);
        }
        if ((flags & 33L) != 0L) {
            nextButton.setEnabled(enterEnabled);
        }
        if ((flags & 34L) != 0L) {
            // Bit 2 marks a new reason. Writing messageText here can fire its watcher, which sets
            // bit 8 and leads to a pass that refreshes the color and background.
            TextViewBindingAdapter.setText(messageText, subtitleText);
        }
        if ((flags & 40L) != 0L) {
            statusView.setTextColor(textColor);
            View v = dividerView;
            if (Build.VERSION.SDK_INT >= 16) {
                v.setBackground(bgDrawable);
            } else {
                v.setBackgroundDrawable(bgDrawable);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 2 is the id setFlag notifies; no other variable of this layout has a setter here.
        if (variableId == 2) {
            setFlag((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int id, Object value, int changeType) {
        // This always returns false, so no observable field change marks this binding dirty.
        return false;
    }

}

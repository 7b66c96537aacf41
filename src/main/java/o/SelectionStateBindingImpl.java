/*
 * Shows a SelectionState in one label. setState stores the state, raises bit 1 and requests a
 * rebind; executeBindings then copies the state's text and picks a color resource from its
 * selected flag. Bit 2 stands for full invalidation, and the constructor and invalidateAll set it
 * so that the first pass binds the label.
 */
package o;

import androidx.databinding.DataBindingComponent;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SelectionStateBindingImpl extends SelectionStateBinding {
    // @formatter:off
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Bit 1 means the state was set and bit 2 means full invalidation; mask 3 in executeBindings
     * covers both.
     */
    private long dirtyFlags = -1L;

    public SelectionStateBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view) {
        this(coreComponent, view, mapBindings(coreComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SelectionStateBindingImpl(@NonNull DataBindingComponent coreComponent, @NonNull View view, @NonNull Object[] objectArray) {
        super(coreComponent, view, (TextView) objectArray[0]);
        label.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void setState(@Nullable SelectionState object) {
        this.state = object;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectionState state = this.state;

        boolean stateSelected = false;
        String stateText = null;
        int labelColor = 0;
        if ((dirtyFlags & 3) != 0) {
            if (state != null) {
                // A null state leaves selected false and text null, so the label gets null text
                // and the unselected color.
                stateSelected = state.selected;
                stateText = state.text;
            }

            if (stateSelected) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 4;
            }
            int labelColorRes;
            if (stateSelected) {
                labelColorRes = 2131099715;
            } else {
                labelColorRes = 2131099741;
            }
            // From API 23 the color is resolved through the Context, which applies its theme.
            // Older versions use Resources.getColor without a theme.
            if (Build.VERSION.SDK_INT >= 23) {
                labelColor = label.getContext().getColor(labelColorRes);
            } else {
                labelColor = label.getResources().getColor(labelColorRes);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Text and color are applied together whenever either bit is set.
            TextViewBindingAdapter.setText(label, stateText);
            this.label.setTextColor(labelColor);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the id of the state variable, the one setState reports.
        if (variableId == 4) {
            setState((SelectionState) variable);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }
    // @formatter:on
}

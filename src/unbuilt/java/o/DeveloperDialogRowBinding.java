/*
 * Binds a six-view settings row to a SettingRowViewModel: a title, two enabled/disabled labels
 * driven by the enabled and secondary LiveData, and a row container whose clickability follows the
 * selected LiveData. setViewModel, invalidateAll and the LiveData callbacks record changes as bits
 * in mDirtyFlags; executeBindings takes and clears those bits and updates only the views whose
 * inputs changed. Clicks on three views reach onCallbackClick through ClickCallback instances and
 * are forwarded to the view model.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class DeveloperDialogRowBinding extends SettingRowBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 mark changes in the enabled, selected and secondary LiveData, bit 16 a new
     * view model and bit 32 a full rebind; each mask in executeBindings combines these, e.g. 49 =
     * 1 | 16 | 32.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LinearLayout mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public DeveloperDialogRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // With no includes and no id table, mapBindings locates all six views by the binding tags
        // in the layout rather than by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DeveloperDialogRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objArr[5];
        this.mboundView5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 2, 3 and 1 are the cases in onCallbackClick that reach onEnabledClick,
        // onRowClick and onSecondaryClick.
        this.mCallback1 = new ClickCallback(this, 2);
        this.mCallback2 = new ClickCallback(this, 3);
        this.mCallback3 = new ClickCallback(this, 1);
        synchronized (this) {
            // Narrowing the flags to bit 32 makes every block in executeBindings run on the first
            // pass, since each mask there includes 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public final void setViewModel(SettingRowViewModel rowViewModel) {
        this.mViewModel = rowViewModel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read the title and re-register all three LiveData
            // sources against the new model, replacing the old model's registrations.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        String title;
        String str2;
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        Resources resources;
        Resources resources2;
        int i2;
        int i3;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        SettingRowViewModel rowViewModel = this.mViewModel;
        if ((55 & j) != 0) {
            if ((48 & j) != 0 && rowViewModel != null) {
                title = rowViewModel.getTitle();
            } else {
                title = null;
            }
            // Example: the enabled LiveData emits true, onChangeLiveData0 sets bit 1, so j is 1;
            // 49 & 1 is non-zero, so this block reads true and picks the enabled string, while 48,
            // 50 and 52 each AND to zero, so only mboundView2 is updated below.
            if ((49 & j) != 0) {
                // A null view model gives null LiveData, which unregisters field 0 and leaves the
                // label showing disabled.
                LiveData<Boolean> enabledLiveData = rowViewModel != null ? rowViewModel.getEnabledLiveData() : null;
                updateLiveDataRegistration(0, enabledLiveData);
                Boolean bool = enabledLiveData != null ? enabledLiveData.getValue() : null;
                boolean unboxBoolean = bool != null ? bool.booleanValue() : false;
                if ((j & 49) != 0) {
                    if (unboxBoolean) {
                        j = 128 | j | 2048;
                    } else {
                        j = 64 | j | 1024;
                    }
                }
                TextView textView = this.mboundView2;
                if (unboxBoolean) {
                    resources = textView.getResources();
                    i3 = R.string.enabled;
                } else {
                    resources = textView.getResources();
                    i3 = R.string.disabled;
                }
                str2 = resources.getString(i3);
                z = unboxBoolean;
            } else {
                z = false;
                str2 = null;
            }
            if ((50 & j) != 0) {
                LiveData<Boolean> selectedLiveData = rowViewModel != null ? rowViewModel.getSelectedLiveData() : null;
                updateLiveDataRegistration(1, selectedLiveData);
                Boolean bool2 = selectedLiveData != null ? selectedLiveData.getValue() : null;
                z2 = bool2 != null ? bool2.booleanValue() : false;
            } else {
                z2 = false;
            }
            if ((52 & j) != 0) {
                LiveData<Boolean> secondaryLiveData = rowViewModel != null ? rowViewModel.getSecondaryLiveData() : null;
                updateLiveDataRegistration(2, secondaryLiveData);
                Boolean bool3 = secondaryLiveData != null ? secondaryLiveData.getValue() : null;
                boolean unboxBoolean2 = bool3 != null ? bool3.booleanValue() : false;
                if ((j & 52) != 0) {
                    if (unboxBoolean2) {
                        j = 512 | j | 8192;
                    } else {
                        j = 256 | j | 4096;
                    }
                }
                TextView textView2 = this.mboundView1;
                if (unboxBoolean2) {
                    resources2 = textView2.getResources();
                    i2 = R.string.enabled;
                } else {
                    resources2 = textView2.getResources();
                    i2 = R.string.disabled;
                }
                str = resources2.getString(i2);
                z3 = unboxBoolean2;
            } else {
                str = null;
                z3 = false;
            }
        } else {
            str = null;
            title = null;
            str2 = null;
            z = false;
            z2 = false;
            z3 = false;
        }
        // The label listeners are final, so they are attached only on a full rebind: the first
        // pass or after invalidateAll.
        if ((j & 32) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.mboundView2.setOnClickListener(this.mCallback1);
        }
        if ((52 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
            View view = this.mboundView1;
            Intrinsics.checkNotNull(view, "");
            view.setSelected(z3);
            FlagBindingAdapter.setFlag(this.mboundView1, z3 ? 1 : 0);
        }
        if ((49 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str2);
            View view = this.mboundView2;
            Intrinsics.checkNotNull(view, "");
            view.setSelected(z);
            FlagBindingAdapter.setFlag(this.mboundView2, z ? 1 : 0);
        }
        if ((50 & j) != 0) {
            // setOnClickListener makes the view clickable, so setClickable must come after it for
            // the selected value to decide whether the row accepts clicks.
            this.mboundView3.setOnClickListener(this.mCallback2);
            this.mboundView3.setClickable(z2);
            View view = this.mboundView4;
            Intrinsics.checkNotNull(view, "");
            view.setSelected(z2);
            View view2 = this.mboundView5;
            Intrinsics.checkNotNull(view2, "");
            view2.setSelected(z2);
        }
        // The title is a plain value with no LiveData, so it is re-applied only when the model
        // changes or a full rebind runs.
        if ((j & 48) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a LiveData change not yet bound, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The local field id is the index given to updateLiveDataRegistration: 0 enabled, 1
        // selected, 2 secondary.
        switch (i) {
            case 0:
                return onChangeLiveData0(i2);
            case 1:
                return onChangeLiveData1(i2);
            case 2:
                return onChangeLiveData2(i2);
            default:
                return false;
        }
    }

    private boolean onChangeLiveData0(int i) {
        // Only property id 0, a change of the LiveData value, is accepted; returning true tells
        // the base class to schedule the rebind for the bit set here.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLiveData1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLiveData2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void onCallbackClick(int i) {
        // A click while no view model is set is dropped.
        switch (i) {
            case 1:
                SettingRowViewModel rowViewModel = this.mViewModel;
                if (rowViewModel != null) {
                    rowViewModel.onSecondaryClick();
                    return;
                }
                return;
            case 2:
                SettingRowViewModel rowViewModel2 = this.mViewModel;
                if (rowViewModel2 != null) {
                    rowViewModel2.onEnabledClick();
                    return;
                }
                return;
            case 3:
                SettingRowViewModel rowViewModel3 = this.mViewModel;
                if (rowViewModel3 != null) {
                    rowViewModel3.onRowClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}

/*
 * Data binding for a device row with a check icon, a label and a close button, driven by a
 * DeviceDialogViewModel. Pending work is kept as bits in mDirtyFlags. Setters and LiveData change
 * callbacks set bits under a lock, and write() takes and clears them, then updates only the views
 * those bits cover. The icon's selected state and the label colour both follow the model's checked
 * LiveData, observed under two local field ids. Clicks on the row and on the close button come
 * back through onCallbackClick as ids 1 and 2.
 */
package o;

import androidx.databinding.DataBindingComponent;
import app.AppPreferences;
import common.LongPreference;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;

public final class DeviceRowBinding extends DeviceRowBindingBase implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final View.OnClickListener rowClickListener;
    private final View.OnClickListener closeClickListener;
    // 1, 2: checked state changed, 4: view model set, 8: full rebind
    private long mDirtyFlags = -1;
    private final RowRootLayout innerLayout;
    private final LinearLayout rootLayout;

    static {
        // Puts the imgSelect view into slot 5 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.imgSelect, 5);
    }

    public DeviceRowBinding(DataBindingComponent component, View view) {
        // Collects the layout's 6 views into an array indexed by slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private DeviceRowBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (ImageView) objArr[2], (TextView) objArr[4], (ImageView) objArr[5], (TextView) objArr[3]);
        // The views' binding tags are cleared once mapped, and the root is tagged with this
        // binding.
        this.checkIcon.setTag(null);
        this.closeButton.setTag(null);
        this.innerLayout = (RowRootLayout) objArr[0];
        this.innerLayout.setTag(null);
        this.rootLayout = (LinearLayout) objArr[1];
        this.rootLayout.setTag(null);
        this.checkLabel.setTag(null);
        view.setTag(DataBindingRes.id.dataBinding, this);
        // Ids 1 and 2 tell onCallbackClick whether the row or the close button was clicked.
        this.rowClickListener = new ClickCallback(this, 1);
        this.closeClickListener = new ClickCallback(this, 2);
        // Sets bit 8, a full rebind, so the first write attaches the click listeners.
        MediaBrowserCompat$MediaItem();
    }

    @Override
    public final void MediaBrowserCompat$MediaItem() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the pending bits with bit 8. Every mask in
            // write() includes bit 8.
            this.mDirtyFlags = 8;
        }
        MediaDescriptionCompat();
    }

    @Override
    public final boolean MediaBrowserCompat$SearchResultReceiver() {
        synchronized (this) {
            // Reports whether any change is still waiting for write().
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void write() {
        long dirtyFlags;
        boolean iconSelected;
        int textColor;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // update sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceDialogViewModel model = this.viewModel;
        // Mask 15 covers all four bits, 13 (bits 1, 4 and 8) drives the icon and 14 (bits 2, 4 and
        // 8) drives the label. After setViewModel only bit 4 is set, so both views update. A
        // change on local field 0 sets only bit 1 and updates only the icon.
        if ((15 & dirtyFlags) != 0) {
            Boolean bool = null;
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> liveData = model != null ? model.checked : null;
                // Registering under id 0 makes later changes arrive in onFieldChange as local
                // field 0. A null model passes null here.
                updateLiveDataRegistration(0, liveData);
                Boolean iconValue = null;
                if (liveData != null) {
                    iconValue = liveData.IconCompatParcelizer();
                }
                // A missing model, LiveData or value counts as unchecked.
                if (iconValue != null) {
                    iconSelected = iconValue.booleanValue();
                } else {
                    iconSelected = false;
                }
            } else {
                iconSelected = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> liveData2 = model != null ? model.checked : null;
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    bool = liveData2.IconCompatParcelizer();
                }
                if (bool != null) {
                    // textColor first holds the checked flag as 1 or 0 and is then overwritten
                    // with the resolved colour.
                    textColor = bool.booleanValue() ? 1 : 0;
                } else {
                    textColor = 0;
                }
                if ((dirtyFlags & 14) != 0) {
                    if (textColor != 0) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                View view = this.checkLabel;
                int colorRes = textColor != 0 ? 2131099741 : 2131099720;
                // Context.getColor exists from API 23, and older releases use the Resources
                // method.
                if (Build.VERSION.SDK_INT >= 23) {
                    textColor = view.getContext().getColor(colorRes);
                } else {
                    textColor = view.getResources().getColor(colorRes);
                }
            } else {
                textColor = 0;
            }
        } else {
            iconSelected = false;
            textColor = 0;
        }
        if ((13 & dirtyFlags) != 0) {
            this.checkIcon.setSelected(iconSelected);
        }
        // The click listener fields are final, so they only need attaching on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            this.checkLabel.setTextColor(textColor);
        }
    }

    /**
     * Only fieldId 0 marks the icon dirty. Any other id returns false to report it as unhandled.
     */
    private boolean onIconCheckedChange(int fieldId, Object object) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelCheckedChange(int fieldId, Object object) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DeviceDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        write(15);
        super.MediaDescriptionCompat();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the icon's registration of checked and id 1 is the label's. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onIconCheckedChange(fieldId, (LiveData<?>) object);
            case 1:
                return onLabelCheckedChange(fieldId, (LiveData<?>) object);
            default:
                return false;
        }
    }

    @Override
    public final void onCallbackClick(int sourceId) {
        DeviceDialogViewModel model;
        switch (sourceId) {
            // A row click flips checkedState. A null value is left untouched.
            case 1:
                model = this.viewModel;
                if (model != null) {
                    Boolean checkedValue = model.checkedState.getValue();
                    if (checkedValue != null) {
                        model.checkedState.setValue(Boolean.valueOf(!checkedValue.booleanValue()));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                model = this.viewModel;
                if (model != null) {
                    // A hide-until time is stored only when checked is true: server time plus
                    // hideDuration, so 1,000,000 + 60,000 gives 1,060,000. apply() writes the
                    // preference in the background.
                    if (Intrinsics.areEqual(model.checked.getValue(), (Object) Boolean.TRUE)) {
                        AppPreferences preferences = AppPreferences.Companion.getInstance();
                        long hideUntil = ManageSetting.getServerTime() + model.hideDuration;
                        LongPreference hidePreference = preferences.hideUntilPreference;
                        Intrinsics.checkNotNullParameter(AppPreferences.delegatedProperties[5], "");
                        hidePreference.preferences.edit().putLong(hidePreference.key, hideUntil).apply();
                    }
                    // closeEvent is set whether or not the time was saved.
                    model.closeEvent.setValue(true);
                    return;
                }
                return;
            default:
                return;
        }
    }
}

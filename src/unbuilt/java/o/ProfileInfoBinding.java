/*
 * Data binding for a profile info layout. It binds the view model's birthday and country LiveData
 * to two text views and routes clicks on four views to the view model. Dirty flags record what
 * changed: value 1 is birthday, 2 is country, 8 is a new view model and 16 is a full rebind.
 * executeBindings consumes these flags under a lock. The four ClickCallback listeners carry ids 1
 * to 4, and all of them lead into onCallbackClick, which chooses the action by id.
 */
package o;

import androidx.databinding.DataBindingComponent;
import common.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.soldeno.lysn.domains.CountryData;

public final class ProfileInfoBinding extends BaseProfileInfoBinding implements ClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view resource ids to slots in the 20-slot array from mapBindings; slots 0 to 4 are
     * missing here because they are the views carrying binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    /**
     * Bitmask of pending updates; it is cleared only by executeBindings.
     */
    private long mDirtyFlags;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131298792, 5);
        sparseIntArray.put(2131298066, 6);
        sparseIntArray.put(2131297696, 7);
        sparseIntArray.put(2131298067, 8);
        sparseIntArray.put(2131297697, 9);
        sparseIntArray.put(2131297699, 10);
        sparseIntArray.put(2131297698, 11);
        sparseIntArray.put(2131296377, 12);
        sparseIntArray.put(2131298068, 13);
        sparseIntArray.put(2131296378, 14);
        sparseIntArray.put(2131296380, 15);
        sparseIntArray.put(2131296379, 16);
        sparseIntArray.put(2131296689, 17);
        sparseIntArray.put(2131298069, 18);
        sparseIntArray.put(2131296690, 19);
    }

    public ProfileInfoBinding(DataBindingComponent bindingComponent, View view) {
        // 20 is the number of view slots, and 19 is the highest index read below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProfileInfoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each array slot is passed to the base constructor in its parameter order, so a layout
        // change means updating these indexes and VIEWS_WITH_IDS together.
        super(bindingComponent, view, (View) objArr[14], (ItemView) objArr[12], (TextView) objArr[16], (View) objArr[15], (FrameLayout) objArr[0], (ItemView) objArr[17], (TextView) objArr[19], (View) objArr[9], (ItemView) objArr[7], (TextView) objArr[11], (View) objArr[10], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[13], (TextView) objArr[18], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[1], (ItemView) objArr[5]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.birthdayText.setTag(null);
        this.firstOptionView.setTag(null);
        this.secondOptionView.setTag(null);
        this.regionText.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        view.setTag(DataBindingR.id.dataBinding, this);
        // Each ClickCallback reports its id to onCallbackClick: 1 is regionText, 2 is
        // birthdayText, and 3 and 4 are the two option views, as wired in executeBindings.
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback4 = new ClickCallback(this, 4);
        this.mCallback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // With flags 16, the masks 27, 25 and 26 all match because each includes 16, so the
            // first pass attaches the listeners and also reads and registers both LiveData.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // o.ClickCallback.Listener
    public final void onCallbackClick(int i) {
        ProfileInfoViewModel viewModel;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4 || (viewModel = mViewModel) == null) {
                        return;
                    }
                    viewModel.selectOption("2");
                    return;
                }
                ProfileInfoViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.selectOption("1");
                    return;
                }
                return;
            }
            ProfileInfoViewModel viewModel3 = mViewModel;
            if (viewModel3 == null || !AppUtils.debounce()) {
                return;
            }
            // For example, a first tap while birthdayData is null calls requestData("birthday"); a
            // later tap, once the data is set, opens the picker.
            if (viewModel3.birthdayData != null) {
                viewModel3.showPicker("birthday");
                return;
            } else {
                viewModel3.requestData("birthday");
                return;
            }
        }
        ProfileInfoViewModel viewModel4 = mViewModel;
        if (viewModel4 == null || !AppUtils.debounce()) {
            return;
        }
        if (viewModel4.regionData != null) {
            viewModel4.showRegionPicker();
        } else {
            viewModel4.requestData("region");
        }
    }

    @Override // o.BaseProfileInfoBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing under the lock keeps any change flagged during binding for the
            // next pass instead of losing it.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = null;
        String str2 = null;
        ProfileInfoViewModel viewmodel = this.mViewModel;
        // 27 is 1|2|8|16, so any birthday, country, view model or full-rebind change needs the
        // LiveData reads below.
        if ((j & 27) != 0) {
            // 25 is 1|8|16 and 26 is 2|8|16, so a country-only change (flag 2) skips the birthday
            // branch.
            if ((j & 25) != 0) {
                LiveData<String> liveData = viewmodel != null ? viewmodel.birthday : null;
                // Registering in slot 0 makes this LiveData's changes arrive in onFieldChange with
                // id 0; passing null drops the old registration.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str = liveData.getValue();
                }
            }
            if ((j & 26) != 0) {
                LiveData<CountryData> liveData2 = viewmodel != null ? viewmodel.country : null;
                updateLiveDataRegistration(1, liveData2);
                // A null view model, LiveData or value leaves str2 null, and regionText is then
                // set with null.
                CountryData countryData = liveData2 != null ? liveData2.getValue() : null;
                if (countryData != null) {
                    str2 = countryData.getCountryName();
                }
            }
        }
        // Listeners are attached only on a full rebind because the callbacks are final fields that
        // never change.
        if ((j & 16) != 0) {
            this.birthdayText.setOnClickListener(this.mCallback2);
            this.firstOptionView.setOnClickListener(this.mCallback3);
            this.secondOptionView.setOnClickListener(this.mCallback4);
            this.regionText.setOnClickListener(this.mCallback1);
        }
        if ((j & 25) != 0) {
            TextBindingAdapter.setText(this.birthdayText, str);
        }
        if ((j & 26) != 0) {
            TextBindingAdapter.setText(this.regionText, str2);
        }
    }

    @Override // o.BaseProfileInfoBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // o.BaseProfileInfoBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // o.BaseProfileInfoBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelField1((LiveData) obj, i2);
        }
        return onChangeViewModelField0((LiveData) obj, i2);
    }

    @Override // o.BaseProfileInfoBinding
    public final void setViewModel(ProfileInfoViewModel viewModel) {
        // Flag 8 makes the next pass re-read both LiveData and register them for the new view
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    private boolean onChangeViewModelField0(LiveData<String> liveData, int i) {
        // Only field id 0 marks birthday dirty; returning true asks the base class to rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelField1(LiveData<CountryData> liveData, int i) {
        // Same rule as the birthday handler, but it sets flag 2 for country.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}

package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the handler and data that subclasses bind; in StoreLiveItemHeaderViewBinding setting
 * either one schedules a rebind. It is the header row of the live store's item sheet
 * (o.LiveItemAdapter in o/LiveItemStore.kt): the sheet's view model and the header row's data.
 */
public abstract class StoreLiveItemHeaderBinding extends ViewDataBinding {
    protected LiveItemSelectViewModel handler;
    protected LiveItemViewData data;

    protected StoreLiveItemHeaderBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    public static StoreLiveItemHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passes false, so the caller must add the returned root to viewGroup itself.
        return (StoreLiveItemHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131493428, viewGroup, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHandler(LiveItemSelectViewModel storeLiveItemHeaderViewModel);

    public abstract void setData(LiveItemViewData storePresenter);
}

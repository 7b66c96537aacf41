package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import common.SingleLiveEvent;

/**
 * The state of o.ConfirmDialogFragment's "don't show again" row (o.DeviceRowBinding): whether it
 * is ticked, how long a ticked dialog stays hidden (in ManageSetting.getServerTime units; nothing
 * sets it yet), and the event that closes the dialog.
 */
public final class DeviceDialogViewModel extends ViewModel {
    public final MutableLiveData<Boolean> checkedState = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData<Boolean> checked = checkedState;
    public long hideDuration;
    public final SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();
}

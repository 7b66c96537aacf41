package o;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.soldeno.lysn.authentication.signout.SignOutViewModelImpl;

/**
 * A source of SignOutViewModelImpl's confirmEnabled: the agreement box changed, confirm is worked out again.
 */
public final class CheckboxObserver implements Observer {
    private final MediatorLiveData target;
    private final SignOutViewModelImpl viewModel;

    public CheckboxObserver(MediatorLiveData target, SignOutViewModelImpl viewModel) {
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignOutViewModelImpl.updateConfirmEnabled(this.target, this.viewModel);
    }
}

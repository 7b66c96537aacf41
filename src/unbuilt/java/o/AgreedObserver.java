package o;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.soldeno.lysn.authentication.signout.SignOutViewModelImpl;

/**
 * A source of SignOutViewModelImpl's confirmEnabled: whether a password is asked changed, confirm is worked out again.
 */
public final class AgreedObserver implements Observer {
    private final MediatorLiveData target;
    private final SignOutViewModelImpl viewModel;

    public AgreedObserver(MediatorLiveData target, SignOutViewModelImpl viewModel) {
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignOutViewModelImpl.updateErrorEnabled(this.target, this.viewModel);
    }
}

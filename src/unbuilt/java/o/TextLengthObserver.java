package o;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.soldeno.lysn.authentication.signout.SignOutViewModelImpl;

/**
 * A source of SignOutViewModelImpl's confirmEnabled: the password length changed, confirm is worked out again.
 */
public final class TextLengthObserver implements Observer {
    private final MediatorLiveData target;
    private final SignOutViewModelImpl viewModel;

    public TextLengthObserver(MediatorLiveData target, SignOutViewModelImpl viewModel) {
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        SignOutViewModelImpl.updateDoneEnabled(this.target, this.viewModel);
    }
}

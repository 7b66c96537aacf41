package o;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.soldeno.lysn.authentication.signout.SignOutViewModelImpl;

/**
 * A source of SignOutViewModelImpl's messageResId (a colour resource): once the password length
 * changes, showErrorMessage sets it.
 */
public final class MessageResIdObserver implements Observer {
    private final MediatorLiveData target;

    public MessageResIdObserver(MediatorLiveData target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        SignOutViewModelImpl.showErrorMessage(this.target);
    }
}

/*
 * An Observer that ignores the changed value and, on every change, calls
 * ProtectorVerifyViewModel.onStringChanged with the StateOwner and view model it was built with.
 * Both references are fixed at construction.
 */
package o;

import androidx.lifecycle.Observer;

public final class SavedStateHandleStringObserver implements Observer {
    private StateOwner owner;
    private com.soldeno.lysn.authentication.ProtectorVerifyViewModel viewModel;

    public SavedStateHandleStringObserver(StateOwner stateOwner, com.soldeno.lysn.authentication.ProtectorVerifyViewModel protectorVerifyViewModel) {
        this.owner = stateOwner;
        this.viewModel = protectorVerifyViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        com.soldeno.lysn.authentication.ProtectorVerifyViewModel.onStringChanged(this.owner, this.viewModel);
    }
}

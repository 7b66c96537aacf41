/*
 * Observer that, on any change of a watched source, has ProtectorVerifyViewModel recompute
 * password validity.
 */
package o;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.soldeno.lysn.authentication.ProtectorVerifyViewModel;

public final class ProtectorVerifyObserver implements Observer {
    /**
     * Passed together with the view model to recomputePasswordValid on every change.
     */
    private MediatorLiveData index;
    private ProtectorVerifyViewModel viewModel;

    public ProtectorVerifyObserver(MediatorLiveData index, ProtectorVerifyViewModel viewModel) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // The changed value itself is ignored.
        ProtectorVerifyViewModel.recomputePasswordValid(this.index, this.viewModel);
    }
}

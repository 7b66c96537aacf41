package o;

import com.soldeno.lysn.authentication.ProtectorVerifyViewModel;

public final class ProtectorVerifyObserver implements ValueObserver {
    private VerifySource index;
    private ProtectorVerifyViewModel viewModel;

    public ProtectorVerifyObserver(VerifySource index, ProtectorVerifyViewModel viewModel) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // The changed value itself is ignored.
        ProtectorVerifyViewModel.onVerifyChanged(this.index, this.viewModel);
    }
}

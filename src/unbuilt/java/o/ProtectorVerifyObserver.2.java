package o;

import com.soldeno.lysn.authentication.ProtectorVerifyViewModel;

/**
 * Resumes the stored continuation on the view model whenever the observed value changes.
 */
public final class ProtectorVerifyObserver implements ValueObserver {

    private VerifyContinuation continuation;
    private ProtectorVerifyViewModel viewModel;

    public ProtectorVerifyObserver(VerifyContinuation continuation, ProtectorVerifyViewModel viewModel) {
        this.continuation = continuation;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        // The changed value itself is ignored.
        ProtectorVerifyViewModel.resume(continuation, viewModel);
    }
}

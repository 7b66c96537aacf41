/*
 * ResultListener that ignores the result value and, on each onResult call, hands its stored
 * VerifyHandler and ProtectorVerifyViewModel to ProtectorVerifyViewModel.handleCallback.
 */
package app;

import com.soldeno.lysn.authentication.ProtectorVerifyViewModel;

public final class ProtectorVerifyResultListener implements ResultListener {
    private final ProtectorVerifyViewModel viewModel;
    private final VerifyHandler handler;

    public ProtectorVerifyResultListener(VerifyHandler handler, ProtectorVerifyViewModel protectorVerifyViewModel) {
        this.handler = handler;
        this.viewModel = protectorVerifyViewModel;
    }

    @Override
    public final void onResult(Object obj) {
        // The incoming obj is discarded; only the two references fixed at construction reach the
        // callback.
        ProtectorVerifyViewModel.handleCallback(this.handler, this.viewModel);
    }
}

package o;

/** The action of o.ImagePreviewView's dialog: fetches the push token again. */
public final class RetryAction implements Runnable {
    private final PreviewViewModel viewModel;

    public RetryAction(PreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        PreviewViewModel.fetchToken(viewModel);
    }
}

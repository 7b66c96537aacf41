package o;

/** The action of o.ImagePreviewView's dialog: fetches the push token again (session 6, H1). */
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

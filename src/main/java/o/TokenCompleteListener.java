package o;

/** Ends o.PreviewViewModel's token loading once the token is there or the fetch failed. */
public final class TokenCompleteListener implements Runnable {
    private final PreviewViewModel viewModel;

    public TokenCompleteListener(PreviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.loadingEvent.postValue(Boolean.FALSE);
    }
}

package app;

/**
 * The refresh of app.MoimActivity's sub page, run on o.BackgroundExecutor.
 */
final class MoimSubFragmentTask implements Runnable {
    private final MoimSubFragment fragment;

    MoimSubFragmentTask(MoimSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refresh();
    }
}

package app;

/**
 * The moim page's link to its host (created by app.MoimActivity.showPageFragment). What the
 * page reports stands nowhere in the first commit; the link holds the host.
 */
public final class MoimPageListener {
    final MoimActivity activity;

    MoimPageListener(MoimActivity activity) {
        this.activity = activity;
    }
}

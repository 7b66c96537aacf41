package app;

/**
 * The result of app.MoimActivity.requestJoin's join request (P6): it keeps the screen and the ids the request was made
 * with. Only a failure comes back (see app.ApiProvider), and nothing is shown for it, as requestJoin shows nothing
 * while busy either.
 */
final class InviteCallbackHolder implements ApiProvider.Callback {
    private final MoimActivity activity;
    private final long moimIdx;
    private final long postIdx;
    private final long inviterIdx;

    InviteCallbackHolder(MoimActivity activity, MoimActivity host, long moimIdx, long postIdx, long inviterIdx) {
        this.activity = activity;
        this.moimIdx = moimIdx;
        this.postIdx = postIdx;
        this.inviterIdx = inviterIdx;
    }

    @Override
    public void onFailure() {
    }
}

package app;

/**
 * The result of app.MoimActivity.requestJoin's join request. Only a failure comes back (see app.ApiProvider), and
 * nothing is shown for it, as requestJoin shows nothing while busy either; so the screen and ids it is made with are
 * not kept.
 */
final class InviteCallbackHolder implements ApiProvider.Callback {
    InviteCallbackHolder(MoimActivity activity, MoimActivity host, long moimIdx, long postIdx, long inviterIdx) {
    }

    @Override
    public void onFailure() {
    }
}

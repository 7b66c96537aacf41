/*
 * Reacts to the outcome of a talk request. On failure it hides the loading indicator and reports
 * an error; on success it saves the screen's current talk list.
 */
package o;

final class TalkListRefreshListener implements TalkRequestHelper.RequestCallback {
    private TalkListScreen owner;

    TalkListRefreshListener(TalkListScreen talkListView) {
        this.owner = talkListView;
    }

    @Override
    public final void onFailure(int errorCode) {
        // Both paths do nothing once the screen is finishing.
        if (!ScreenState.isFinishing(this.owner)) {
            if (this.owner.loadingIndicator != null) {
                this.owner.loadingIndicator.hide();
            }
            // Error code 10007 gets no error message
            if (errorCode != 10007) {
                TalkListScreen.showErrorMessage(this.owner, null);
            }
        }
    }

    @Override
    public final void onSuccess() {
        if (!ScreenState.isFinishing(this.owner)) {
            TalkListScreen.saveTalkList(this.owner, this.owner.talkInfoList);
        }
    }
}

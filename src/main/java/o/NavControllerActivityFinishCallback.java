/*
 * Closes a NavControllerActivity when an action request reports back. A success finishes it unless
 * it is already destroyed. A failure first shows a string resource through
 * NavControllerActivity.read and then finishes it.
 */
package o;

public final class NavControllerActivityFinishCallback implements ActionRequest.Callback {
    private NavControllerActivity activity;

    NavControllerActivityFinishCallback(NavControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        // Calling finish on a destroyed activity is skipped.
        if (this.activity.isDestroyed()) {
            return;
        }
        this.activity.finish();
    }

    @Override
    public final void onFailure(String str) {
        NavControllerActivity activity = this.activity;
        String string = activity.getString(2131756576);
        // Shows the failure message through NavControllerActivity.read and then finishes. The passed str
        // is ignored.
        NavControllerActivity.read(activity, string);
        this.activity.finish();
    }
}

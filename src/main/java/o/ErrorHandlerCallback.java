/*
 * Handles a MoimManager string result for MoimActivity. It does nothing once the activity is
 * destroyed or finishing; otherwise it hides progress, then either finishes with result code 5000
 * or passes the code to the activity's error handler.
 */
package o;

import app.MoimActivity;

final class ErrorHandlerCallback implements MoimManager.StringResultListener {
    private MoimActivity activity;

    ErrorHandlerCallback(MoimActivity moimActivity) {
        this.activity = moimActivity;
    }

    @Override // o.MoimManager.StringResultListener
    public final void onResult(boolean z, String str, int i) {
        if (this.activity.destroyed || this.activity.isFinishing()) {
            return;
        }
        MoimActivity.hideProgress(this.activity);
        // Success needs both the flag and a zero code, so a true flag with code 7 still goes to
        // handleError.
        if (z && i == 0) {
            this.activity.setResult(5000);
            this.activity.finish();
            return;
        }
        MoimActivity.handleError(this.activity, i);
    }
}

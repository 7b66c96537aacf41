/*
 * Sets the sign-up activity's result and finishes it when the sign-up flow reports its outcome.
 */
package o;

import android.app.Activity;

/**
 * Ends the sign-up screen. Cancel returns result code 1000; completed and closed both return
 * RESULT_OK.
 */
final class ChildrenStateListener implements SignUpResultListener {
    private SignUpActivity owner;

    ChildrenStateListener(SignUpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onCanceled() {
        // Once the activity is destroyed, each callback does nothing and no result is set.
        if (owner.destroyed) return;

        // The result is set before finish so that it reaches the calling screen.
        owner.setResult(1000);
        owner.finish();
    }

    @Override
    public void onCompleted() {
        if (owner.destroyed) return;

        owner.setResult(Activity.RESULT_OK);
        owner.finish();
    }

    @Override
    public void onClosed() {
        if (owner.destroyed) return;

        owner.setResult(Activity.RESULT_OK);
        owner.finish();
    }
}

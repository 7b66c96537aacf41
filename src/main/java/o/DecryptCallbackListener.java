/*
 * Passes the end of a decrypt-triggered friend request back to the callback given to
 * runAfterDecrypt. While the fragment is still usable it reports true, whatever the success flag
 * was.
 */
package o;

import common.AppUtils;

final class DecryptCallbackListener implements AppUtils.ResultCallback {
    private DecryptResultListener decryptListener;

    DecryptCallbackListener(DecryptResultListener listener) {
        decryptListener = listener;
    }

    @Override
    public void onResult(boolean success) {
        if (AppUtils.isInvalid(decryptListener.fragment)) return;
        if (decryptListener.receiver != null) {
            decryptListener.receiver.onResult(true);
        }
    }
}

package o;

import common.AppUtils;
import o.ImageHeaderParser$ImageType;

/**
 * Runs after a successful friend request in the decrypt chain and starts the pending list load.
 */
final class DecryptCallbackListener implements AppUtils.ResultListener {
    private DecryptResultListener decryptListener;

    DecryptCallbackListener(DecryptResultListener listener) {
        decryptListener = listener;
    }

    @Override
    public void onResult(boolean success) {
        if (ImageHeaderParser$ImageType.write(decryptListener.fragment)) return;
        if (decryptListener.receiver != null) {
            // Always passes true, so the load runs in every case.
            decryptListener.receiver.onResult(true);
        }
    }
}

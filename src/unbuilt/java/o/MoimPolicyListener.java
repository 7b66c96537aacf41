package o;

import com.soldeno.lysn.moim.domain.MoimPolicyResponseData;

/**
 * Passes only a success flag and the payload on to the DataCallback, with no error code or toast.
 */
public final class MoimPolicyListener implements setStartdidx<MoimPolicyResponseData> {
    private MoimManager.ResultListener<MoimPolicyResponseData> callback;

    public MoimPolicyListener(MoimManager.ResultListener<MoimPolicyResponseData> dataCallback) {
        this.callback = dataCallback;
    }

    @Override
    public final void write(getGcm<MoimPolicyResponseData> call, getCursorType<MoimPolicyResponseData> response) {
        // Any call that reaches write counts as success, and the payload may still be null.
        this.callback.onResult(true, response.RemoteActionCompatParcelizer);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(getGcm<MoimPolicyResponseData> call, Throwable throwable) {
        this.callback.onResult(false, null);
    }
}

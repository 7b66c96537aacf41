package o;

import com.soldeno.lysn.moim.domain.MoimPolicyResponseData;

/**
 * The result's payload is passed on with true, even if that payload is null. Any throwable is
 * reported as false with no data.
 */
public final class MoimPolicyCallback implements setStartdidx<MoimPolicyResponseData> {
    private MoimManager.ResultListener<MoimPolicyResponseData> callback;

    MoimPolicyCallback(MoimManager.ResultListener<MoimPolicyResponseData> callback) {
        this.callback = callback;
    }

    @Override
    public void write(getGcm<MoimPolicyResponseData> call, getCursorType<MoimPolicyResponseData> result) {
        MoimPolicyResponseData data = result.RemoteActionCompatParcelizer;
        callback.onResult(true, data);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(getGcm<MoimPolicyResponseData> call, Throwable t) {
        callback.onResult(false, null);
    }
}

/*
 * Turns a request's outcome into a numeric result code for an upload callback. Success reports
 * 10000, a failure maps three server error codes to 20000, 20001 or 20002, and any other failure
 * reports 10010; a null receiver drops every result.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import common.UploadCallbacks;

public final class RequestResultCallback implements IOnRequestListener<BaseResponse> {
    private UploadCallbacks.ResultCallback   receiver;

    @Override
    public final void onResult(boolean isSuccess, BaseResponse data) {
        // 10010 is the fallback for failures whose error code matches no case and for failures
        // that arrive with no response.
        int i = 10010;
        if (isSuccess) {
            if (receiver != null) {
                this.receiver.onComplete(true, 10000);
            }
        } else if (data != null) {
            switch (data.getErrorCode()) {
                case 6000001:
                    i = 20000;
                    break;
                case 6000002:
                    i = 20001;
                    break;
                case 6000003:
                    i = 20002;
                    break;
            }
            if (receiver != null) {
                this.receiver.onComplete(false, i);
            }
        } else if (receiver != null) {
            this.receiver.onComplete(false, i);
        }
    }

    public RequestResultCallback(UploadCallbacks.ResultCallback codeResultListener) {
        receiver = codeResultListener;
    }
}

package app;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.RequestPushLog;

import retrofit2.Call;

/**
 * The server call that logs a received push (MyFirebaseMessagingService, when the push asks for
 * it with sendLogFlag). The request path is not part of the recovered source, so Retrofit refuses
 * the call; the service catches that and shows the notification anyway.
 */
public interface PushLogApi {
    Call<BaseResponse> sendPushLog(String sendLogKey, RequestPushLog log);
}

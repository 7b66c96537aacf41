package o;

import com.soldeno.lysn.data.model.api.BubbleResponse;
import com.soldeno.lysn.data.model.api.IOnBubbleRequestListener;

import app.ApiLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a bubble API reply to its IOnBubbleRequestListener: the HTTP result code with the body's
 * data and error (o/BubbleRequestListener counts 200 as success); a call that fails is logged and
 * reported as (null, null, null). Written for o/ChatMessageSender and
 * o/MessageSendTask (MessageSendTask's BubbleListenerWrapper is it).
 */
public final class BubbleCallback<T> implements Callback<BubbleResponse<T>> {
    private final IOnBubbleRequestListener<T> listener;

    public BubbleCallback(IOnBubbleRequestListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<BubbleResponse<T>> call, Response<BubbleResponse<T>> response) {
        BubbleResponse<T> body = response.body();
        this.listener.onResult(response.code(), body == null ? null : body.getData(), body == null ? null : body.getError());
    }

    @Override
    public void onFailure(Call<BubbleResponse<T>> call, Throwable throwable) {
        ApiLogger.log(call, throwable);
        this.listener.onResult(null, null, null);
    }
}

package o

import retrofit2.Callback
import app.ApiLogger
import retrofit2.Call;
import retrofit2.Response;
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChat

/**
 * Forwards the open chat response to the listener. Success is reported only when the
 * body is present and its `ret` flag is true; the body is passed on either way.
 */
class OpenChatCallback(
    private val request: IOnRequestListener<in ResponseGetOpenChat>
) : Callback<ResponseGetOpenChat> {

    override fun onResponse(apiCall: Call<ResponseGetOpenChat>, apiResponse: Response<ResponseGetOpenChat>) {
        val responseGetOpenChat: ResponseGetOpenChat? = apiResponse.body()
        // A null body also compares as not true, so a missing body counts as failure without a
        // separate null check.
        val b = responseGetOpenChat?.ret == true
        val request = this.request
        if (b) {
            request.onResult(true, responseGetOpenChat)
        }
        else {
            request.onResult(false, responseGetOpenChat)
        }
    }

    /**
     * No body exists on a thrown error, so after logging the listener gets false with null.
     */
    override fun onFailure(apiCall: Call<ResponseGetOpenChat>, t: Throwable) {
        ApiLogger.log(apiCall, t)
        this.request.onResult(false, null)
    }
}

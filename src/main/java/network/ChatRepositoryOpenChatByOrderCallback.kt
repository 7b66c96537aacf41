/*
 * Relays the open-chat-by-order list request to a listener, with the body's ret flag as the
 * success flag. A transport failure is logged and reported as false with a null body.
 */
package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatByOrder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

class ChatRepositoryOpenChatByOrderCallback(listener: IOnRequestListener<in ResponseGetOpenChatByOrder>) :
    Callback<ResponseGetOpenChatByOrder> {
    private val listener: IOnRequestListener<ResponseGetOpenChatByOrder> =
        listener as IOnRequestListener<ResponseGetOpenChatByOrder>

    override fun onResponse(
        call: Call<ResponseGetOpenChatByOrder>,
        result: Response<ResponseGetOpenChatByOrder>
    ) {
        // A false or null ret gives false, as does an error status with no body, but the body is
        // still forwarded.
        listener.onResult(result.body()?.ret == true, result.body())
    }

    override fun onFailure(call: Call<ResponseGetOpenChatByOrder>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}

/*
 * Hands the chat-key check result to a listener without inspecting the body's contents. Any HTTP
 * response counts as success, and only a transport failure is logged and reported as false.
 */
package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostCheckStarTalkChatCkey
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

class ChatRepositoryCheckChatCkeyCallback internal constructor(listener: IOnRequestListener<in ResponsePostCheckStarTalkChatCkey>) :
    Callback<ResponsePostCheckStarTalkChatCkey> {
    private val listener: IOnRequestListener<ResponsePostCheckStarTalkChatCkey> =
        listener as IOnRequestListener<ResponsePostCheckStarTalkChatCkey>

    override fun onResponse(
        call: Call<ResponsePostCheckStarTalkChatCkey>,
        result: Response<ResponsePostCheckStarTalkChatCkey>
    ) {
        // True even on an error status, where the body is null, so the listener must check the
        // body itself before using it.
        listener.onResult(true, result.body())
    }

    override fun onFailure(
        call: Call<ResponsePostCheckStarTalkChatCkey>,
        e: Throwable
    ) {
        // Logged first, so the failure is recorded even if the listener throws.
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}

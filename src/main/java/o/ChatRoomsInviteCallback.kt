/*
 * Relays a ResponsePostChatRoomsInvite result to its listener, flagging success from ret; a null
 * body or a transport failure reports false with null.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsInvite

class ChatRoomsInviteCallback(
    private val listener: IOnRequestListener<ResponsePostChatRoomsInvite>
) : Callback<ResponsePostChatRoomsInvite> {
    override fun onResponse(call: Call<ResponsePostChatRoomsInvite>, response: Response<ResponsePostChatRoomsInvite>) {
        response.body()?.let {
            listener.onResult(it.ret == true, it)
        } ?: listener.onResult(false, null)
    }

    override fun onFailure(call: Call<ResponsePostChatRoomsInvite>, e: Throwable) {
        // The failure is logged with its call before the listener hears of it.
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}

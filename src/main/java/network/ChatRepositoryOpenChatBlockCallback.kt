/*
 * Handles the open-chat block response. Any returned room is saved to the repository state, and
 * the result is then reported to the listener. Unlike the ban and open flows, the room index is
 * not copied into the body here.
 */
package network

import common.AppContextHolder
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatBlock
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import app.ChatRepository

class ChatRepositoryOpenChatBlockCallback(listener: IOnRequestListener<in ResponsePostOpenChatBlock>, private val impl: ChatRepository) :
    Callback<ResponsePostOpenChatBlock> {
    private val listener: IOnRequestListener<ResponsePostOpenChatBlock> =
        listener as IOnRequestListener<ResponsePostOpenChatBlock>

    override fun onResponse(
        call: Call<ResponsePostOpenChatBlock>,
        result: Response<ResponsePostOpenChatBlock>
    ) {
        // Store the returned room
        result.body()?.let {
            it.roominfo?.let { roomInfoIF ->
                val info = RoomInfo(roomInfoIF)
                // Uses the context from AppContextHolder, since this callback holds none of its
                // own.
                impl.state.saveRoom(AppContextHolder.getContext(), info)
            }
        }
        // A null body or a missing roominfo reports false, while whatever body exists is still
        // passed.
        listener.onResult(result.body()?.roominfo != null, result.body())
    }

    override fun onFailure(
        call: Call<ResponsePostOpenChatBlock>,
        e: Throwable
    ) {
        ApiLogger.log(call, e)
        // Failure carries no body, so the listener cannot tell error kinds apart.
        listener.onResult(false, null)
    }
}

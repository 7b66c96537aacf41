/*
 * Handles the reply to a chat room deletion request. When ret is true, it prunes the repository
 * state's local rooms against the returned rooms list and then reports success to the listener.
 * Any other reply reports false with the body, and a failed call is logged and reported as false
 * with null.
 */
package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseDeleteChatRoomsByRoomIdx
import common.AppContextHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteChatRoomsCallback(
        private val listener: IOnRequestListener<in ResponseDeleteChatRoomsByRoomIdx>,
        private val impl: ChatRepository
) : Callback<ResponseDeleteChatRoomsByRoomIdx> {
    override fun onResponse(call: Call<ResponseDeleteChatRoomsByRoomIdx>, response: Response<ResponseDeleteChatRoomsByRoomIdx>) {
        if (response.body()?.ret == true) {
            val deleteRoomList = response.body()?.rooms
            // A null rooms list deletes nothing, but the listener is still told the call
            // succeeded.
            if (deleteRoomList != null) {
                // Local rooms that the response does not list are deleted
                val localRoomList = ArrayList<String>()
                impl.state.roomInfos.filterNot { deleteRoomList.contains(it.roomIdx) }.forEach { localRoomList.add(it.roomIdx) }
                // Room ids are collected first, so deleteRoom runs only after roomInfos has been
                // fully iterated. For example, local rooms A, B, C with rooms [A, C] delete only
                // B.
                localRoomList.forEach {
                    impl.state.deleteRoom(AppContextHolder.getContext(), it)
                }
            }
            listener.onResult(true, response.body())
        } else {
            listener.onResult(false, response.body())
        }
    }

    override fun onFailure(call: Call<ResponseDeleteChatRoomsByRoomIdx>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}

package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseDeleteChatRooms
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * On ret true, prunes the local rooms the response does not list, then reports success with the
 * body.
 */
class DeleteChatRoomsCallback(
        private val listener: IOnRequestListener<in ResponseDeleteChatRooms>,
        private val impl: OpenChatRepository
) : Callback<ResponseDeleteChatRooms> {
    override fun onResponse(call: Call<ResponseDeleteChatRooms>, response: Response<ResponseDeleteChatRooms>) {
        // Local rooms are deleted only when the body is present with ret true. Otherwise the
        // listener gets false with whatever body arrived.
        if (response.body()?.ret == true) {
            val deleteRoomList = response.body()?.rooms
            // A null rooms list leaves local rooms untouched. An empty list removes every local
            // room.
            if (deleteRoomList != null) {
                // Local rooms that the response does not list are deleted
                val localRoomList = ArrayList<String>()
                OpenChatRepository.getRoomDao(impl).inRoom.filterNot { deleteRoomList.contains(it.roomIdx) }.forEach { localRoomList.add(it.roomIdx) }
                localRoomList.forEach {
                    OpenChatRepository.getRoomDao(impl).deleteRoom(OpenChatRepository.getDatabase(), it)
                }
            }
            listener.onResult(true, response.body())
        } else {
            listener.onResult(false, response.body())
        }
    }

    override fun onFailure(call: Call<ResponseDeleteChatRooms>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}

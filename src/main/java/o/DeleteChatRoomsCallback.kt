/*
 * Reconciles the local room store with the server's reply to a delete-chat-rooms request. When the
 * reply has a body whose ret is true, local rooms missing from the returned rooms are deleted, and
 * then the listener gets true and the body. Any other reply gives the listener false.
 */
package o

import kotlin.jvm.internal.Intrinsics
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import app.ChatRepository
import common.AppContextHolder
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseDeleteChatRooms

class DeleteChatRoomsCallback(
    private val listener: IOnRequestListener<in ResponseDeleteChatRooms>,
    private val db: ChatRepository
) : Callback<ResponseDeleteChatRooms> {

    override fun onResponse(
        call: Call<ResponseDeleteChatRooms>,
        apiResponse: Response<ResponseDeleteChatRooms>
    ) {
        // A null body or a ret other than true takes the else branch, which still passes the body
        // on, possibly null.
        if (apiResponse.body() != null &&
            Intrinsics.areEqual(apiResponse.body()!!.ret, true)) {
            val responseGetMyChatRooms = apiResponse.body()
            if (responseGetMyChatRooms != null) {
                val roomInfos = responseGetMyChatRooms.rooms
                // When rooms is null, nothing is deleted, but the listener still gets true.
                if (roomInfos != null) {
                    // Delete local rooms that the server no longer lists
                    val dbRoomInfos = db.state.roomInfos
                    val noRoomInfo = ArrayList<RoomInfo>()
                    // With local rooms 1, 2 and 3 and server rooms [1, 3], only room 2 is
                    // collected.
                    for (dbRoomInfo in dbRoomInfos) {
                        if (!roomInfos.contains(dbRoomInfo.roomIdx)) {
                            noRoomInfo.add(dbRoomInfo)
                        }
                    }
                    val removeRoomList = noRoomInfo.map { it.roomIdx }
                    // Deletion starts only after the scan ends, so deleteRoom never runs during
                    // the loop over roomInfos.
                    for (roomIdx in removeRoomList) {
                        db.state.deleteRoom(AppContextHolder.getContext(), roomIdx)
                    }

                }
            }
            listener.onResult(
                true,
                apiResponse.body()
            )
        } else {
            listener.onResult(
                false,
                apiResponse.body()
            )
        }
    }

    /**
     * Transport failures go to ApiLogger first. The listener then gets false with no
     * response.
     */
    override fun onFailure(call: Call<ResponseDeleteChatRooms>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }

}

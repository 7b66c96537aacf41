package o

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import app.ApiLogger
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseDeleteChatRoomsByRoomIdx

class DeleteChatRoomsCallback(
    private val listener: IOnRequestListener<in ResponseDeleteChatRoomsByRoomIdx>,
    private val db: ChatRepository
) : setStartdidx<ResponseDeleteChatRoomsByRoomIdx> {

    override fun write(
        call: Call<ResponseDeleteChatRoomsByRoomIdx>,
        apiResponse: Response<ResponseDeleteChatRoomsByRoomIdx>
    ) {
        // Success needs a body whose ret passes the check with true. Otherwise the listener gets
        // false with the same body, which may be null.
        if (apiResponse.RemoteActionCompatParcelizer != null &&
            Intrinsics.areEqual(apiResponse.RemoteActionCompatParcelizer!!.getRet(), true)) {
            val responseGetMyChatRooms = apiResponse.RemoteActionCompatParcelizer
            if (responseGetMyChatRooms != null) {
                val roomInfos = responseGetMyChatRooms.getRooms()
                // A null room list skips pruning but still reports success.
                if (roomInfos != null) {
                    // Delete local rooms that the server no longer lists
                    val dbRoomInfos = ChatRepository.dao(db).roomInfoList
                    val noRoomInfo = ArrayList<RoomInfo>()
                    for (dbRoomInfo in dbRoomInfos) {
                        if (!roomInfos.contains(dbRoomInfo.roomIdx)) {
                            noRoomInfo.add(dbRoomInfo)
                        }
                    }
                    // Ids are collected first and deleted afterwards, so no deletion runs during
                    // the scan over dbRoomInfos.
                    val removeRoomList = noRoomInfo.map { it.roomIdx }
                    for (roomIdx in removeRoomList) {
                        ChatRepository.dao(db).deleteRoom(ChatRepository.getContext(), roomIdx)
                    }

                }
            }
            listener.onResult(
                true,
                apiResponse.RemoteActionCompatParcelizer
            )
        } else {
            listener.onResult(
                false,
                apiResponse.RemoteActionCompatParcelizer
            )
        }
    }

    /**
     * Transport failures go to ApiErrorHandler first. The listener then gets false with no
     * response.
     */
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(call: Call<ResponseDeleteChatRoomsByRoomIdx>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }

}

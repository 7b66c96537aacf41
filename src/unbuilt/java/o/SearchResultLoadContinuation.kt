package o

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.RequestGetChatRoomsMessages
import kotlinx.coroutines.CoroutineScope

/**
 * 키워드 기준으로 메시지를 불러오고, 방 상태를 갱신한 뒤 결과를 true 시그널과 함께 수신자에게 전달합니다.
 * 수신자가 없으면 null 을 반환합니다.
 */
internal fun searchResultLoadContinuation(
    body: ChatMessageRepository,
    nextId: List<String>,
    keyword: String,
    receiver: ChatMessageLoader.ResultCallback?,
    isPreview: MessageCursor.RoomReadState,
    notificationScreenType: RequestGetChatRoomsMessages,
    userToken: RoomInfo,
): suspend CoroutineScope.() -> Unit? = {
    body.dao()
    val roomId = UserSession.myUserId()
    var myUserId = ChatMessageLoader.buildRoomList(roomId, nextId)
    var entity =
        body.loadMessages(notificationScreenType, userToken, keyword, myUserId)
    val readRoomState = body.dao().getRoomState(keyword)
    val self = body.dao()
    val t = readRoomState.second
    val sizeMax = readRoomState.first
    var filterTo = t
    var zero: Long =
        0
    self.updateRoom(UserSession.myUserId(), keyword, sizeMax, zero, filterTo, zero)
    receiver?.onReceiveResult(ArrayList(entity), null, true, isPreview.time)
}

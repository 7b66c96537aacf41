/*
 * Filters loaded messages against the saved view-key indices, saves them for the room and rewrites
 * the stored view keys. It then gives the newest saved messages to the listener.
 */
package o

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.RequestGetChatRoomsMessages

suspend fun saveLoadedMessages(
    list: List<ChatMessageSaveItem>,
    str: String,
    db: ChatRepository,
    mediaFolderListener: ChatListeners.IMediaFolderListener?,
    myKeyInfo: ViewKeysInfo,
    requestGetChatRoomsMessages: RequestGetChatRoomsMessages,
    roomInfo: RoomInfo
): subscriptionOnHoldPopup? {
    // Keep messages from the saved start index on, or after the saved end index when no start is set
    val filteredChatList: MutableList<ChatMessageSaveItem> = ArrayList()
    for (chatMessageSaveItem in list) {
        // With startIdx 50, messages with idx 50 and above are kept. With startIdx 0 and endIdx
        // 80, only those above 80 are kept.
        if (if (myKeyInfo.startIdx > 0) {
                chatMessageSaveItem.idx >= myKeyInfo.startIdx
            } else {
                chatMessageSaveItem.idx > myKeyInfo.endIdx
            }
        ) {
            filteredChatList.add(chatMessageSaveItem)
        }
    }
    for (chatMessageSaveItem2 in filteredChatList) {
        if (chatMessageSaveItem2.metaData != null) {
            chatMessageSaveItem2.setMetaData(chatMessageSaveItem2.metaData)
        }
    }
    val newest1000 = ChatRepository.saveChatMessages(db, requestGetChatRoomsMessages, roomInfo,
            str, filteredChatList)
    val viewKeysInfoSave = ChatRepository.dao(db).getViewKeysInfo(str)
    // The same endIdx and count are written back, and the other two values are set to 0.
    ChatRepository.dao(db).saveViewKeysInfo(
        EmoticonProviderUtils.getContext(), str, viewKeysInfoSave.endIdx, 0, viewKeysInfoSave.count, 0)
    // Without a listener, the save and key rewrite still happen, but null is returned.
    if (mediaFolderListener == null) {
        return null
    }
    // The newest messages are copied into a new list before they reach the listener.
    mediaFolderListener.onMessagesLoaded(ArrayList(newest1000), null, true, 0L)
    return subscriptionOnHoldPopup.write
}

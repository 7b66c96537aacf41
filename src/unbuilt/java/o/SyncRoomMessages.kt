/*
 * Inserts a batch of messages, then fetches the newest messages for the key str and inserts them
 * as well. Finally it resets the long value stored under str to 0 and returns write.
 */
package o

import java.util.ArrayList

suspend fun syncRoomMessages(
    db: ChatRepository,
    list: ArrayList<ChatMessageSaveItem>,
    str: String
): subscriptionOnHoldPopup {
    ChatRepository.dao(db).insertMessages(ChatRepository.getContext(), list)
    val newest1000 = ChatRepository.dao(db).getNewestMessages(ChatRepository.getContext(), str, list)
    ChatRepository.dao(db).insertMessages(ChatRepository.getContext(), newest1000)
    BubblePopups.putLong(ChatRepository.getContext(), str, 0L)
    return subscriptionOnHoldPopup.write
}

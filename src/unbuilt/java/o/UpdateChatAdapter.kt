/*
 * Gives the message list, passed through the named wrapper, to the DAO's chat adapter.
 */
package o

import app.ChatRepository
import java.util.ArrayList

suspend fun updateChatAdapter(db: ChatRepository, list: ArrayList<ChatMessageSaveItem>): subscriptionOnHoldPopup? {
    // If no adapter is attached, nothing is set and the function returns null.
    val chatAdapter = ChatRepository.dao(db).chatAdapter ?: return null
    chatAdapter.setMessages(`lambda$showUpdatePopup$2$MainMenuActivity`.`MediaBrowserCompat$CustomActionResultReceiver`(list))
    return subscriptionOnHoldPopup.write
}

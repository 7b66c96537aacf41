package o

import androidx.lifecycle.LiveData
import common.ChatMessage

/**
 * What the chat page (o.LiveChatFragment) uses of the player's and of the broadcaster's view model: the chat
 * lines, the list's dim state and scroll request, the touch below the list, and a line's long click.
 */
interface LiveChatViewModel {
    val isDimmed: LiveData<Boolean>
    val scrollEvent: LiveData<Boolean>
    val items: LiveData<List<ChatMessage>>

    fun handleProfileClicked()

    fun onChatLongClicked(ckey: String, sender: String, nickname: String)
}

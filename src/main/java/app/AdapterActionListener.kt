package app

import com.soldeno.lysn.TalkInfo

/**
 * What the chat room's message list reports to its screen: a long press on a message.
 */
fun interface AdapterActionListener {
    // True when the press was handled (a menu was shown).
    fun onMessageLongClick(message: TalkInfo): Boolean
}

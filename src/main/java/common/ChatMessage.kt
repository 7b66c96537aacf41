package common

/**
 * One chat line of a live: its key, the sender's user index, the nickname shown and the text.
 */
data class ChatMessage(val ckey: String, val sender: String, val nickname: String, val text: String)

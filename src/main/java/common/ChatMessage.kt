package common

/**
 * One chat line of a live: its key, the sender's user index, the nickname shown (title) and the text (subtitle);
 * the names are those the chat page's rows (o.MemberAdapter) read.
 */
data class ChatMessage(val ckey: String, val sender: String, val title: String, val subtitle: String)

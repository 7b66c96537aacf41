package app

/**
 * A click on a message of the chat room list: its idx, and whether it opens for a reply.
 */
interface MessageClickListener {
    fun onCancel()

    fun onMessageClick(posTime: Long, isEdit: Boolean)
}

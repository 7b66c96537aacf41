/*
 * Tells the listener, if present, that no messages were loaded.
 */
package o

suspend fun notifyNoMessages(mediaFolderListener: ChatListeners.IMediaFolderListener?): Unit {
    mediaFolderListener?.onMessagesLoaded(null, null, false, 0L)
    return Unit.INSTANCE
}

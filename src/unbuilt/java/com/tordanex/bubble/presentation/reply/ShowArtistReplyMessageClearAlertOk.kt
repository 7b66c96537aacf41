/*
 * Handles the message-clear alert's OK by clearing the artist reply message.
 */
package com.tordanex.bubble.presentation.reply

internal suspend fun BubbleReplyListViewModelImpl.showArtistReplyMessageClearAlertOk() {
    clearArtistReplyMessage()
}

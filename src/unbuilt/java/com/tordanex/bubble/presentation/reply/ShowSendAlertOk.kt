/*
 * Handles the send alert's OK by sending the reply.
 */
package com.tordanex.bubble.presentation.reply

internal suspend fun BubbleReplyListViewModelImpl.showSendAlertOk() {
    sendReply()
}

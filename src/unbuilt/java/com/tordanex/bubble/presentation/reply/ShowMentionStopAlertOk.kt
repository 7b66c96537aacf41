/*
 * Handles the mention-stop alert's OK by stopping the mention.
 */
package com.tordanex.bubble.presentation.reply

internal suspend fun BubbleReplyListViewModelImpl.showMentionStopAlertOk() {
    stopMention()
}

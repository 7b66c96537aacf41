/*
 * Handles the exit alert's OK by sending an Exit event that carries the value from
 * mentionStopTarget().
 */
package com.tordanex.bubble.presentation.reply

import common.Event

internal fun BubbleReplyListViewModelImpl.showMentionStopEndExitAlertOk() {
    eventSender.send(Event.Exit(mentionStopTarget()))
}

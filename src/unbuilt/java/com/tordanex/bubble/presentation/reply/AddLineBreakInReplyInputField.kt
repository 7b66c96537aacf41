/*
 * Appends a newline to the reply input, publishes the new text, then reports its new length.
 */
package com.tordanex.bubble.presentation.reply

import o.BubbleReplyEvent

internal suspend fun BubbleReplyListViewModelImpl.addLineBreakInReplyInputField() {
    val currentText = inputFlow.value
    val newText = "$currentText\n"
    inputFlow.emit(newText)
    eventSender.send(BubbleReplyEvent.TextLength(newText.length))
}

/*
 * Waits 100 milliseconds, then asks the view to show the keyboard.
 */
package com.tordanex.bubble.presentation.reply

import common.Event
import kotlinx.coroutines.delay

internal suspend fun BubbleReplyListViewModelImpl.showKeyboardWithDelay() {
    delay(100)
    eventSender.send(Event.ShowKeyboard)
}

/*
 * Switches the reply target by storing the factory's mention. It then enters write-reply mode with
 * the keyboard panel and requests focus. When editing is not allowed, it also resets the edit
 * state and shows a warning toast.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.delay
import com.tordanex.bubble.sports.R
import o.BubbleReplyEvent
import o.MentionData

internal suspend fun BubbleReplyListViewModelImpl.changeMention(
    createMentionData: suspend () -> MentionData,
) {
    // The factory runs before any emit, so if it throws, no flow changes.
    mentionFlow.emit(createMentionData())

    screenModeFlow.emit(BubbleReplyListViewModelImpl.ScreenMode.WRITE_REPLY)
    bottomPanelFlow.emit(BubbleReplyListViewModelImpl.BottomPanelVisibleMode.KEYBOARD)
    // The keyboard mode is emitted a second time after a short delay.
    delay(100)
    bottomPanelFlow.emit(BubbleReplyListViewModelImpl.BottomPanelVisibleMode.KEYBOARD)
    eventSender.send(BubbleReplyEvent.RequestFocus)
    if (!isEditAllowed) {
        resetEditState()
        showToast(R.string.bubble_edit_warnning_toast)
    }
}

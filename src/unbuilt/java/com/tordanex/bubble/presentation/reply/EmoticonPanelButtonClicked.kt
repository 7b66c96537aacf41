/*
 * Toggles the emoticon panel from its button. Each press emits the new bottom panel mode first and
 * then sends the matching show or hide event.
 */
package com.tordanex.bubble.presentation.reply

import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.BottomPanelVisibleMode
import common.ReplyEvent

internal suspend fun BubbleReplyListViewModelImpl.emoticonPanelButtonClicked() {
    when(bottomPanelVisibleMode.currentValue()) {
        BottomPanelVisibleMode.HIDDEN,
        BottomPanelVisibleMode.KEYBOARD,
        BottomPanelVisibleMode.ATTACH -> {
            bottomPanelVisibleMode.emit(BottomPanelVisibleMode.EMOTION)
            eventSender.send(ReplyEvent.SHOW_EMOTICON_PANEL)
        }
        // Closing the emoticon panel goes back to keyboard mode rather than to HIDDEN.
        BottomPanelVisibleMode.EMOTION -> {
            bottomPanelVisibleMode.emit(BottomPanelVisibleMode.KEYBOARD)
            eventSender.send(ReplyEvent.HIDE_EMOTICON_PANEL)
        }
    }
}

/*
 * Toggles the attach panel. From hidden, keyboard or emotion mode it switches to attach and shows
 * it. From attach it switches back to keyboard and requests input focus.
 */
package com.tordanex.bubble.presentation.reply

import o.BubbleReplyEvent

internal suspend fun BubbleReplyListViewModelImpl.attachedPanelButtonClicked() {
    when (bottomPanelFlow.value) {
        BubbleReplyListViewModelImpl.BottomPanelVisibleMode.HIDDEN,
        BubbleReplyListViewModelImpl.BottomPanelVisibleMode.KEYBOARD,
        BubbleReplyListViewModelImpl.BottomPanelVisibleMode.EMOTION,
        -> {
            bottomPanelFlow.emit(BubbleReplyListViewModelImpl.BottomPanelVisibleMode.ATTACH)
            eventSender.send(BubbleReplyEvent.ShowAttach)
        }

        BubbleReplyListViewModelImpl.BottomPanelVisibleMode.ATTACH -> {
            // A second press while the attach panel is open returns to keyboard input.
            bottomPanelFlow.emit(BubbleReplyListViewModelImpl.BottomPanelVisibleMode.KEYBOARD)
            eventSender.send(BubbleReplyEvent.RequestFocus)
        }
    }
}

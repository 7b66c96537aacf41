/*
 * Shows a reply dialog and first hides the bottom panel if it is visible.
 */
package com.tordanex.bubble.presentation.reply

import common.Event
import common.ReplyDialog

internal suspend fun BubbleReplyListViewModelImpl.showDialog(dialog: ReplyDialog) {
    // When the panel is already HIDDEN, this skips a repeat state emission and a redundant
    // HideBottomPanel event.
    if (bottomPanelVisibleModeFlow.value != BubbleReplyListViewModelImpl.BottomPanelVisibleMode.HIDDEN) {
        bottomPanelVisibleModeFlow.emit(BubbleReplyListViewModelImpl.BottomPanelVisibleMode.HIDDEN)
        eventSender.send(Event.HideBottomPanel)
    }
    eventSender.send(Event.ShowDialog(dialog))
}

/*
 * Switches the bottom panel to keyboard mode when the input field is tapped.
 */
package com.tordanex.bubble.presentation.reply

import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.BottomPanelVisibleMode

internal suspend fun BubbleReplyListViewModelImpl.clickInputField() {
    bottomPanelVisibleMode.emit(BottomPanelVisibleMode.KEYBOARD)
}

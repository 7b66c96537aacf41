/*
 * Shows the font emoji control only while the screen is in WRITE_REPLY mode and the bottom panel
 * is in any mode other than HIDDEN.
 */
package com.tordanex.bubble.presentation.reply

import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.BottomPanelVisibleMode
import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.ScreenMode

internal fun fontEmojiVisible(
    screenMode: ScreenMode,
    bottomPanelMode: BottomPanelVisibleMode
): Boolean {
    return if(screenMode == ScreenMode.WRITE_REPLY && bottomPanelMode != BottomPanelVisibleMode.HIDDEN) {
        true
    } else {
        false
    }
}

/*
 * Enables the input field always in KEYBOARD mode, in HIDDEN mode only when the text is non-empty,
 * and never in other modes.
 */
package com.tordanex.bubble.presentation.reply

import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.BottomPanelVisibleMode

internal fun inputFieldEnable(
    bottomPanelMode: BottomPanelVisibleMode,
    text: String
): Boolean {
    return when(bottomPanelMode) {
        BottomPanelVisibleMode.HIDDEN -> text.isNotEmpty()
        BottomPanelVisibleMode.KEYBOARD -> true
        else -> false
    }
}

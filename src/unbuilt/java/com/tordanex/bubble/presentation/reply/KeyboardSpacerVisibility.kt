/*
 * Gives the keyboard spacer's view visibility, following the same rule as the emoticon panel but
 * keyed on KEYBOARD mode.
 */
package com.tordanex.bubble.presentation.reply

import android.view.View
import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.BottomPanelVisibleMode
import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.ScreenMode

internal fun keyboardSpacerVisibility(
    screenMode: ScreenMode,
    bottomPanelMode: BottomPanelVisibleMode
): Int {
    // A NORMAL screen mode hides the spacer whatever the panel mode; otherwise only KEYBOARD mode
    // makes it VISIBLE.
    return if(screenMode != ScreenMode.NORMAL) {
        when(bottomPanelMode) {
            BottomPanelVisibleMode.KEYBOARD -> View.VISIBLE
            else -> View.GONE
        }
    } else {
        View.GONE
    }
}

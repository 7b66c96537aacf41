/*
 * Maps the screen mode and bottom panel mode to an Android view visibility for the emoticon panel.
 */
package com.tordanex.bubble.presentation.reply

import android.view.View
import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.BottomPanelVisibleMode
import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.ScreenMode

internal fun emoticonPanelVisibility(
    screenMode: ScreenMode,
    bottomPanelMode: BottomPanelVisibleMode
): Int {
    // The panel is VISIBLE only when the screen mode is not NORMAL and the panel mode is EMOTION;
    // for example, NORMAL with EMOTION still gives GONE.
    return if(screenMode != ScreenMode.NORMAL) {
        when(bottomPanelMode) {
            BottomPanelVisibleMode.EMOTION -> View.VISIBLE
            else -> View.GONE
        }
    } else {
        View.GONE
    }
}

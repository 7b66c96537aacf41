/*
 * Derives the attach panel's ConstraintSet visibility from the screen mode and the bottom panel
 * mode. It is re-evaluated each time either flow emits.
 */
package com.tordanex.bubble.presentation.reply

import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.coroutines.flow.combine

internal fun BubbleReplyListViewModelImpl.attachedPanelVisibility(): kotlinx.coroutines.flow.Flow<Int> {
    return screenModeFlow.combine(bottomPanelFlow) { screenMode, bottomPanelVisibleMode ->
        if (screenMode == BubbleReplyListViewModelImpl.ScreenMode.NORMAL) {
            ConstraintSet.GONE
        } else {
            // Outside normal mode, the panel is visible only for ATTACH, so WRITE_REPLY with
            // KEYBOARD gives GONE.
            if (bottomPanelVisibleMode == BubbleReplyListViewModelImpl.BottomPanelVisibleMode.ATTACH) ConstraintSet.VISIBLE else ConstraintSet.GONE
        }
    }
}

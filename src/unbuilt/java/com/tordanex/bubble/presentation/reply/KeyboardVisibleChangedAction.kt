/*
 * Mirrors soft-keyboard visibility changes into the view model's bottom-panel mode, and passes on
 * the keyboard height while the keyboard is visible.
 */
package com.tordanex.bubble.presentation.reply

import com.tordanex.bubble.presentation.reply.BubbleReplyListViewModelImpl.BottomPanelVisibleMode

class KeyboardVisibleChangedAction(
    private val viewModel: BubbleReplyListViewModelImpl,
    private val isVisible: Boolean,
    private val height: Int,
) {
    suspend operator fun invoke(): Unit {
        if (isVisible) {
            // Height goes out on every visible report, even when visibility did not change, and
            // trySend never suspends.
            viewModel.heightChannel.trySend(height)
        }
        // Only react when the keyboard visibility actually changed
        if (viewModel.keyboardShown != isVisible) {
            viewModel.keyboardShown = isVisible
            val bottomPanelVisibleMap = viewModel.bottomPanelModeFlow.value
            // For example, mode EMOTION with the keyboard shown becomes KEYBOARD, and mode
            // KEYBOARD with the keyboard hidden becomes HIDDEN; other pairs keep the mode.
            when (bottomPanelVisibleMap) {
                BottomPanelVisibleMode.KEYBOARD -> if (!isVisible) {
                    viewModel.bottomPanelModeFlow.emit(BottomPanelVisibleMode.HIDDEN)
                }

                BottomPanelVisibleMode.HIDDEN,
                BottomPanelVisibleMode.EMOTION,
                BottomPanelVisibleMode.ATTACH,
                -> if (isVisible) {
                    viewModel.bottomPanelModeFlow.emit(BottomPanelVisibleMode.KEYBOARD)
                }
            }
        }
    }
}

/*
 * Sends a Refresh event through the view model's event channel without suspending.
 */
package com.tordanex.bubble.presentation.reply

class NotifyDataSetChangedAction(
    private val viewModel: BubbleReplyListViewModelImpl,
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.trySend(BubbleReplyEvent.Refresh)
    }
}

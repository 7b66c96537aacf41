/*
 * Sends an InsertEmoticon event through the view model's event channel; a null name throws.
 */
package com.tordanex.bubble.presentation.reply

class InsertEmoticonAction(
    private val viewModel: BubbleReplyListViewModelImpl,
    private val emoticonName: String?,
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.trySend(BubbleReplyEvent.InsertEmoticon(emoticonName!!))
    }
}

/*
 * On each true value, shows the mate typing message through the view model's typingPresenter;
 * false values do nothing, so this collector never hides it.
 */
package com.soldeno.lysn.chatmanage

import kotlinx.coroutines.flow.FlowCollector
import com.tordanex.bubble.sports.R

internal class TypingCollector(
    private val viewModel: ChatRoomViewModelImpl,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.typingPresenter.showTyping(R.string.mate_typing_message)
        }
    }
}

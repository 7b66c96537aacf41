/*
 * Queues a mention-clear action on the view model's action channel without suspending.
 */
package com.soldeno.lysn.chatmanage

import common.MentionAction
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sendMentionClear(viewModel: ChatRoomViewModelImpl) {
    viewModel.actionChannel.trySend(MentionAction.Clear)
}

/*
 * Queues a mention-select action carrying packageId; trySend returns at once, whether or not the
 * channel accepts it.
 */
package com.soldeno.lysn.chatmanage

import common.MentionAction
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.sendMentionSelect(viewModel: ChatRoomViewModelImpl, packageId: String) {
    viewModel.actionChannel.trySend(MentionAction.Select(packageId))
}

/*
 * Sends the message, and sets joinFlag to true only after sendMessage returns.
 */
package com.soldeno.lysn.live.player

private suspend fun PlayViewModelImpl.sendChatMessage(message: String) {
    playRepository.sendMessage(message)
    joinFlag.setValue(true)
}

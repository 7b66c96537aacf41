/*
 * Maps each incoming Room to its mate's sending state, and forwards null when any link in that
 * chain is null.
 */
package com.soldeno.lysn.chatmanage

import com.soldeno.lysn.data.local.message.Room
import kotlinx.coroutines.flow.FlowCollector

class RoomSendingMapper(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<Room?> {
    override suspend fun emit(value: Room?) {
        collector.emit(value?.openChat?.bubbleTalk?.mate?.isSendingMessage())
    }
}

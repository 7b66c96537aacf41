/*
 * Exposes a Room flow as a Boolean? flow: each collect runs the source and maps its values through
 * RoomSendingMapper.
 */
package com.soldeno.lysn.chatmanage

import com.soldeno.lysn.data.local.message.Room
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendingFlow(
    private val source: Flow<Room?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(RoomSendingMapper(collector))
    }
}

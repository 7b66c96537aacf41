/*
 * Turns a flow of view-model holders into a flow of their info, emitting null whenever the holder
 * itself is null.
 */
package com.soldeno.lysn.chatmanage

import common.ChatRoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatRoomInfoFlow(
    private val source: Flow<ChatRoomViewModelImpl.Holder?>
) : Flow<ChatRoomInfo?> {

    override suspend fun collect(collector: FlowCollector<ChatRoomInfo?>) {
        source.collect { holder ->
            collector.emit(holder?.info)
        }
    }
}

/*
 * Forwards each ResourceEntry's text downstream, and emits null when the entry itself is null.
 */
package com.soldeno.lysn.chatmanage

import kotlinx.coroutines.flow.FlowCollector

class StringCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<ChatRoomViewModelImpl.ResourceEntry?> {
    override suspend fun emit(value: ChatRoomViewModelImpl.ResourceEntry?) {
        collector.emit(value?.text)
    }
}

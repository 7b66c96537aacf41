/*
 * Turns a ResourceEntry flow into each entry's text, running the source through StringCollector so
 * null entries yield null.
 */
package com.soldeno.lysn.chatmanage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NamedTextFlow(
    private val source: Flow<ChatRoomViewModelImpl.ResourceEntry?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(StringCollector(collector))
    }
}

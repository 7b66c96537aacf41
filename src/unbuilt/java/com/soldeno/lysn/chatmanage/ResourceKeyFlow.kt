/*
 * Maps a ResourceEntry flow to ResourceKey values via ResourceNameCollector, which falls back to
 * the view model's default key for null or empty names.
 */
package com.soldeno.lysn.chatmanage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.ResourceKey

class ResourceKeyFlow(
    private val source: Flow<ChatRoomViewModelImpl.ResourceEntry?>,
    private val viewModel: ChatRoomViewModelImpl,
) : Flow<ResourceKey> {
    override suspend fun collect(collector: FlowCollector<ResourceKey>) {
        source.collect(ResourceNameCollector(collector, viewModel))
    }
}

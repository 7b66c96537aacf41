package com.soldeno.lysn.chatmanage

import kotlinx.coroutines.flow.FlowCollector
import o.ResourceKey

class ResourceNameCollector(
    private val collector: FlowCollector<ResourceKey>,
    private val viewModel: ChatRoomViewModelImpl,
) : FlowCollector<ChatRoomViewModelImpl.ResourceEntry?> {
    override suspend fun emit(value: ChatRoomViewModelImpl.ResourceEntry?) {
        // A null entry or null name also becomes empty, so it gets the default key rather than
        // Named("").
        val nameValue = value?.name ?: ""
        // An empty name falls back to the view model's default key.
        collector.emit(if (nameValue.isNotEmpty()) ResourceKey.Named(nameValue) else viewModel.defaultResourceKey)
    }
}

/*
 * Hands each emitted MateResource, null included, to the view model's applyMateResource and keeps
 * no state of its own.
 */
package com.soldeno.lysn.chatmanage

import com.soldeno.lysn.domains.MateResource
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceReader(
    private val viewModel: ChatRoomViewModelImpl,
) : FlowCollector<MateResource?> {
    override suspend fun emit(value: MateResource?) {
        viewModel.applyMateResource(value)
    }
}

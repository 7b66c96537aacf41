/*
 * Emits a single null animation state to the given collector, then returns.
 */
package com.soldeno.lysn.chatmanage

import kotlinx.coroutines.flow.FlowCollector

internal object CurrentMateAnimation1 {
    @JvmStatic
    suspend operator fun invoke(collector: FlowCollector<ChatRoomViewModelImpl.MateAnimationState?>) {
        collector.emit(null)
    }
}

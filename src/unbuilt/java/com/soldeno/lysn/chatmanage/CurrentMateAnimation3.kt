/*
 * Sends exactly one null animation state to the collector before returning.
 */
package com.soldeno.lysn.chatmanage

import kotlinx.coroutines.flow.FlowCollector

internal object CurrentMateAnimation3 {
    @JvmStatic
    suspend operator fun invoke(collector: FlowCollector<ChatRoomViewModelImpl.MateAnimationState?>) {
        collector.emit(null)
    }
}

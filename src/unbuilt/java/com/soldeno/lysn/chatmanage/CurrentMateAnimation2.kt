/*
 * Emits one null animation state to the supplied collector and then finishes.
 */
package com.soldeno.lysn.chatmanage

import kotlinx.coroutines.flow.FlowCollector

internal object CurrentMateAnimation2 {
    @JvmStatic
    suspend operator fun invoke(collector: FlowCollector<ChatRoomViewModelImpl.MateAnimationState?>) {
        collector.emit(null)
    }
}

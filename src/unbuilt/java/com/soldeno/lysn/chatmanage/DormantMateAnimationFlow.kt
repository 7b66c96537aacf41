/*
 * Turns each MateResource from the upstream flow into a MateAnimationRequest with DORMANT priority
 * and emits it in order, starting upstream only when collected. The companion holds a process-wide
 * cached CPU-time reading.
 */
package com.soldeno.lysn.chatmanage

import android.os.Process
import com.soldeno.lysn.chatmanage.ChatRoomViewModelImpl.MateAnimationPriority
import com.soldeno.lysn.chatmanage.ChatRoomViewModelImpl.MateAnimationRequest
import com.soldeno.lysn.domains.MateResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DormantMateAnimationFlow(private val upstream: Flow<MateResource>): Flow<MateAnimationRequest> {
    companion object {
        @JvmField
        var cachedCpuTime = 0
        @JvmField
        var callCount = 0

        // Samples the process CPU time again only once every 7154780 calls.
        @JvmStatic
        fun readCpuTime(): Int {
            // The remainder is taken before the increment, so the very first call (callCount 0)
            // samples, then calls 7154780, 14309560 and so on.
            val remainder = callCount % 7154780
            callCount++
            if (remainder != 0) return cachedCpuTime
            // The elapsed CPU milliseconds are narrowed to Int before caching.
            cachedCpuTime = Process.getElapsedCpuTime().toInt()
            return cachedCpuTime
        }
    }

    override suspend fun collect(collector: FlowCollector<MateAnimationRequest>) {
        // Each upstream value is emitted before the next is collected.
        upstream.collect { value ->
            collector.emit(MateAnimationRequest(MateAnimationPriority.DORMANT, value)) }
    }
}

/*
 * Posts the front camera type to eventBus, paired with the inverse of the current unmute result.
 */
package com.soldeno.lysn.live.broadcaster

import common.BroadcastCameraType

internal class SwitchToFrontCameraJob(private val impl: BroadcastViewModelImpl) {
    suspend operator fun invoke() {
        val unmuted = impl.broadcastUnmuteResult.value
        // no value yet counts as false
        val result = if (unmuted == null) false else !unmuted
        // For example, an unmute value of true sends (FRONT_CAMERA, false).
        impl.eventBus.IconCompatParcelizer(Pair(BroadcastCameraType.FRONT_CAMERA, result))
    }
}

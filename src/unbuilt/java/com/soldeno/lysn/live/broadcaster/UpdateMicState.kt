/*
 * Emits the MIC device's enabled flag, as a pair, into deviceStateFlow.
 */
package com.soldeno.lysn.live.broadcaster

import o.MediaDevice

internal suspend fun BroadcastViewModelImpl.updateMicState(enabled: Boolean) {
    deviceStateFlow.emit(Pair(MediaDevice.MIC, enabled))
}

/*
 * Emits the CAMERA device's enabled flag, as a pair, into deviceStateFlow.
 */
package com.soldeno.lysn.live.broadcaster

import o.MediaDevice

internal suspend fun BroadcastViewModelImpl.updateCameraState(enabled: Boolean) {
    deviceStateFlow.emit(Pair(MediaDevice.CAMERA, enabled))
}

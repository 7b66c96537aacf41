/*
 * Hides the background, then shows it again after a five-second suspending delay.
 */
package com.soldeno.lysn.live.player

import kotlinx.coroutines.delay

private suspend fun PlayViewModelImpl.hideBackgroundTemporarily() {
    backgroundVisible.setValue(false)
    delay(5000)
    backgroundVisible.setValue(true)
}

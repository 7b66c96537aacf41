/*
 * Waits ten seconds, then stops if the listener's MediaDescriptionCompat() is true; otherwise it
 * sets the provider's flag to true.
 */
package com.soldeno.lysn.live.broadcaster

import kotlinx.coroutines.delay

internal class BroadcastWaitTimeoutJob(private val impl: BroadcastViewModelImpl) {
    suspend operator fun invoke() {
        delay(10000L)
        val minor = impl.videoSurfaceCreatedListener
        if (minor.MediaDescriptionCompat()) {
            return
        }
        // raise the flag only once
        if (impl.exceptionProvider.IconCompatParcelizer() != true) {
            impl.exceptionProvider.IconCompatParcelizer(true)
        } else {
            return
        }
    }
}

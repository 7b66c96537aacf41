/*
 * Restarts a broadcast after it ends by polling the shared button state once a second. While that
 * state stays BROADCAST or WAIT, it waits for a network connection and then starts the surface
 * broadcast if it isn't already active.
 */
package o

import common.AppUtils
import common.BroadcastButtonState
import kotlinx.coroutines.delay

class BroadcastStateWatcher(private val fragment: BroadcastSurfaceFragment){

    // Polls once a second while the surface broadcasts or waits and restarts the broadcast once possible
    suspend fun run() {
        delay(1000)
        var surfaceState = fragment.broadcastViewModel
            .getButtonState().value
        while(surfaceState == BroadcastButtonState.BROADCAST || surfaceState == BroadcastButtonState.WAIT) {
            if(AppUtils.isNetworkConnected()) {
                fragment.surfaceViewModel.let {
                    if(!it.isBroadcastActive()) it.startBroadcast()
                    // This returns from run, so the watch ends after the first connected check.
                    return
                }
            }
            delay(1000)
            surfaceState = fragment.broadcastViewModel
                .getButtonState().value
        }

    }

}

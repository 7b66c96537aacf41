package o

import kotlinx.coroutines.delay

class BroadcastStateWatcher(private val fragment: BroadcastSurfaceFragment){

    // Polls once a second while the surface broadcasts or waits and restarts the broadcast once possible
    suspend fun run() {
        // The first check waits one second.
        delay(1000)
        var surfaceState = fragment.broadcastViewModel
            .getReqBroadcastSurfaceStateLiveData().value
        // The loop also ends when the requested state is null or any other value.
        while(surfaceState == SurfaceState.BROADCAST || surfaceState == SurfaceState.WAIT) {
            if(NetworkUtil.isNetworkAvailable()) {
                fragment.surfaceViewModel.let {
                    if(!it.isBroadcasting()) it.startBroadcast()
                    // Returns after the first check with network, whether or not a start was
                    // needed.
                    return
                }
            }
            delay(1000)
            surfaceState = fragment.broadcastViewModel
                .getReqBroadcastSurfaceStateLiveData().value
        }

    }

}

package o

import com.soldeno.lysn.live.replay.model.ResponsePlayingLiveInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Polls the lives that are playing now for a key (PlayingLivePollerImpl); the list as a flow. */
interface PlayingLivePoller {
    fun startPolling(livedata: CoroutineScope, key: String)

    fun stopPolling(livedata: CoroutineScope)

    fun getPlayingLiveList(): StateFlow<List<ResponsePlayingLiveInfo>>
}

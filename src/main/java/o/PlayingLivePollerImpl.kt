/*
 * Polls the playing-live API on an IO coroutine for one key at a time and publishes each fetched
 * list into the state flow that getPlayingLiveList exposes. Calling startPolling with a new key
 * cancels the previous loop before starting another, and an empty key publishes an empty list
 * instead of polling. Emissions are launched on the caller-supplied scope.
 */
package o

import com.soldeno.lysn.live.replay.model.PlayingLiveApi
import com.soldeno.lysn.live.replay.model.ResponsePlayingLiveInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.UserPreferences

class PlayingLivePollerImpl @Inject constructor() : PlayingLivePoller {
    private val liveState : MutableStateFlow<List<ResponsePlayingLiveInfo>> = MutableStateFlow(listOf())
    private var lastKey : String = ""
    private var job: Job? = null
    private val playingLiveApi: PlayingLiveApi by lazy(PlayingLiveProvider)

    override fun startPolling(livedata: CoroutineScope, key: String) {
        // Repeating the current key leaves the running loop untouched.
        if (lastKey == key)
            return

        lastKey = key
        clearJob()
        if (key.isEmpty()) {
            livedata.launch { liveState.emit(listOf()) }
            return
        }

        job = CoroutineScope(Dispatchers.IO).launch {
            // 라이브 폴링 하면서 liveState 에 데이터 대입
            while (job?.isCancelled != true)
            {
                val userId = UserPreferences.INSTANCE.getInstance()!!.xApiKey

                // network
                val newLiveList = runCatching {
                    // Any exception, missing body or missing data falls back to an empty list, so
                    // a failed round clears the published list.
                    playingLiveApi.getPlayingLive(userId ?: "", key).execute()
                }.getOrNull()?.body()?.data ?: listOf()

                livedata.launch { liveState.emit(newLiveList) }

                // interval
                val sequelSetting = UserPreferences.INSTANCE.getInstance()!!.bubbleLiveListInterval
                var intervalSeconds = sequelSetting.preferences.getInt(
                    sequelSetting.key,
                    sequelSetting.defaultValue
                )
                // A setting of zero or below falls back to 2 seconds, while a stored 5 waits 5000
                // ms.
                if (intervalSeconds <= 0)
                    intervalSeconds = 2
                delay(intervalSeconds * 1000L)
            }
        }
    }

    override fun stopPolling(livedata: CoroutineScope) {
        clearJob()
        // Resetting the key lets a later startPolling with the same key start again.
        lastKey = ""
    }

    private fun clearJob() {
        job?.cancel(null)
    }

    override fun getPlayingLiveList(): StateFlow<List<ResponsePlayingLiveInfo>> = liveState

    companion object
}

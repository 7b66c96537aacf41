package com.soldeno.lysn.live.broadcaster

import com.soldeno.lysn.R
import kotlinx.coroutines.delay

/**
 * 30초 대기 후 PLAY 상태로 시작되지 않았으면 시작 실패 처리
 */
internal suspend fun BroadcastViewModelImpl.checkPlayTimeout() {
    delay(30000L)

    if (broadcastState.isInit()) {
        return
    }

    // Both the server status and the local flag must confirm the start; otherwise it counts as
    // failed.
    if (liveStatus.value == "PLAY" && isStarted) {
        return
    }

    isPlayFailed.value = true
    showMessage(resources().getString(R.string.err__request_live_max_limit))
}

/*
 * Fetches the last live session, stops with an error dialog unless the code is 0 or 20000, then
 * offers a retry, resets the bubble flag for PREPARE or READY, or falls through to
 * checkInitOption.
 */
package com.soldeno.lysn.live.broadcaster

import app.UserPreferences

/**
 * 마지막 라이브 상태값 요청
 */
internal suspend fun BroadcastViewModelImpl.checkLiveStatus() {
    isLoading.postValue(true)
    val response = repository.getLastLive()
    isLoading.postValue(false)

    // A null response becomes -1 and so takes the error path.
    val code = response?.getCode() ?: -1
    if ((code != 0)
        && (code != 20000)) {
        showErrorDialog(response?.msg)
        return
    }

    val live = response?.getData()
    val status = live?.status
    val canReStart = repository.isRestartable(status)

    val liveId = live?.liveID

    if (canReStart && !liveId.isNullOrEmpty()) {
        showRetryDialog(liveId)
    } else if (status == "PREPARE" ||
        status == "READY") {
        UserPreferences.INSTANCE.getInstance().setBubbleLiveInProgress(0)
        showErrorDialog(null)
    } else  {
        checkInitOption(liveId)
    }
}

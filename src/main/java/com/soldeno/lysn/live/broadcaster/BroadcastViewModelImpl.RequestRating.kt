/*
 * Loads the end-reason message for a code and shows a non-cancelable end dialog whose confirm
 * passes the same code to handleRating, where code 4 requests a restart and any other code
 * finishes.
 */
package com.soldeno.lysn.live.broadcaster

import androidx.lifecycle.viewModelScope
import common.AlertBuilder
import kotlinx.coroutines.launch

internal suspend fun BroadcastViewModelImpl.requestRating(code: Int) {
    isLoading.postValue(true)
    val message = repository.requestEndReasonMsg(code)
    isLoading.postValue(false)

    showEndDialog(AlertBuilder(message = message, onConfirm = { handleRating(code) }, cancelable = false).build())
}

internal fun BroadcastViewModelImpl.handleRating(code: Int) {
    if (code == 4) {
        viewModelScope.launch { repository.requestRestart() }
    } else {
        finish(null)
    }
}

/*
 * Requests a broadcast start; code 0 does nothing, 20002 shows the error dialog, and any other
 * code posts an alert with the returned message.
 */
package com.soldeno.lysn.live.broadcaster

import common.AlertBuilder

/**
 * 방송시작 요청
 */
internal suspend fun BroadcastViewModelImpl.fetchStart() {
    isLoading.postValue(true)

    val respond = repository.requestStart()
    val code = respond.first
    val msg = respond.second
    isLoading.postValue(false)

    when (code) {
        0 -> {}
        20002 -> {
            showErrorDialog(msg)
        }
        else -> dialog.value = AlertBuilder(message = msg).build()
    }
}

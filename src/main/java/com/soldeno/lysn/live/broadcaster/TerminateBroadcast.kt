package com.soldeno.lysn.live.broadcaster

internal suspend fun BroadcastViewModelImpl.terminateBroadcast(roomId: String) {
    isLoading.value = true
    // Result pair: first is the result code, second the error message
    val result = repository.requestTerminate(roomId)
    isLoading.value = false
    // Only result code 0 counts as success; any other code reports the error message.
    if (result.first == 0) {
        checkInitOption(roomId)
    } else {
        showErrorDialog(result.second)
    }
}

package com.soldeno.lysn.live.broadcaster

internal suspend fun BroadcastViewModelImpl.requestRating(code: Int) {
    isLoading.postValue(true)
    val message = repository.requestEndReasonMsg(code)
    isLoading.postValue(false)

    postEvent(BroadcastViewModelImpl.createEvent(message) { handleRating(code) })
}

internal fun BroadcastViewModelImpl.handleRating(code: Int) {
    // Only code 4 resumes the broadcast; every other code finishes it.
    if (code == 4) {
        resume()
    } else {
        finish()
    }
}

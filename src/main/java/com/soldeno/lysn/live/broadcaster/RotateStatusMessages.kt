package com.soldeno.lysn.live.broadcaster

import kotlinx.coroutines.delay

internal suspend fun BroadcastViewModelImpl.rotateStatusMessages() {
    val messageList = `BroadcastViewModelImpl$PreparingTexts`.INSTANCE()
    noticeMessage.value = messageList[0]

    delay(500)

    var index = 1
    val size = messageList.size

    // Shows the next message every 500 ms while preparing (the job is cancelled when it ends)
    while (isPreparing.value == true) {
        // Modulo wraps the index, so with three messages it shows 1, 2, 0, 1.
        noticeMessage.value = messageList[index % size]
        index++
        delay(500)
    }
}

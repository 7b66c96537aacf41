package com.soldeno.lysn.live.broadcaster

import kotlinx.coroutines.delay
import o.MessageFormatter

internal suspend fun BroadcastViewModelImpl.rotateStatusMessages() {
    messageState.value = MessageFormatter.format(messageList)

    delay(500)

    var index = 1
    val size = messageList.size

    // Shows the next message every 500 ms until the user list is empty
    while (userList.isNotEmpty()) {
        // Modulo wraps the index, so with three messages it shows 1, 2, 0, 1.
        messageState.value = messageList[index % size]
        index++
        delay(500)
    }
}

/*
 * Reports a live chat message by its id while the loading flag is shown, then gives feedback based
 * on the result code.
 */
package com.soldeno.lysn.live.player

import com.soldeno.lysn.R

import o.AlertMessage
import o.AudioFocusHandler

internal suspend fun PlayViewModelImpl.reportAndSave(messageId: String) {
    loadingState().value = true
    val resultCode = playLog().reportLiveChat(messageId)
    loadingState().value = false
    if (resultCode == 0) {
        // Only a zero result saves the id and sends the completion event; any other code sends an
        // alert instead.
        saveChat(messageId)
        eventSender().send(
            AudioFocusHandler(
                messageRes = R.string.live_play_report_completed
            )
        )
    } else {
        messageSender().send(
            AlertMessage(
                messageRes = 2131755189
            ).resultValue()
        )
    }
}

/*
 * Reports a chat message behind a loading indicator, then shows a toast chosen by the returned
 * code.
 */
package com.soldeno.lysn.live.player

import com.soldeno.lysn.R
import common.ToastMessageOption

private suspend fun PlayViewModelImpl.reportChat(message: String) {
    loadingFlag.setValue(true)
    val code = chatRepository.reportLiveChat(message)
    loadingFlag.setValue(false)
    // Only code 0 counts as success; any other code shows the server-error toast and leaves
    // reportMessage unchanged.
    if (code == 0) {
        reportMessage = message
        messageSink.showToast(
            ToastMessageOption(
                R.string.live_label_tips_return,
                subMessageResId = 2131756460
            ).build()
        )
    } else {
        messageSink.showToast(
            ToastMessageOption(R.string.tips_error_server).build()
        )
    }
}

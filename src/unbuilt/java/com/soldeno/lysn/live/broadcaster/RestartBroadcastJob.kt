/*
 * Requests a broadcast restart from the repository, calling RemoteActionCompatParcelizer with true
 * before and false after. It then turns the result code into an alert.
 */
package com.soldeno.lysn.live.broadcaster

internal class RestartBroadcastJob(private val impl: BroadcastViewModelImpl) {
    suspend operator fun invoke() {
        impl.registerLiveChat.RemoteActionCompatParcelizer(true)
        val (code, message) = impl.repository.requestRestart()
        impl.registerLiveChat.RemoteActionCompatParcelizer(false)
        when {
            // 20002 gets an alert whose confirmation runs the restart error handling
            code == 20002 -> {
                val cue = BroadcastViewModelImpl.createAlert(message) { impl.handleRestartError() }
                impl.showAlert(cue)
            }
            // This branch is reached only after the 20002 check, since 20002 is also nonzero.
            // Other failures get an error alert through alertEvent, and code 0 does nothing.
            code != 0 -> {
                val cue = BroadcastViewModelImpl.createErrorAlert(message)
                impl.alertEvent.IconCompatParcelizer(cue)
            }
        }
    }
}

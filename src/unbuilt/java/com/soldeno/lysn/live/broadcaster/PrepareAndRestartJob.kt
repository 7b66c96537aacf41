package com.soldeno.lysn.live.broadcaster

internal class PrepareAndRestartJob(private val impl: BroadcastViewModelImpl) {
    suspend operator fun invoke() {
        impl.registerLiveChat.RemoteActionCompatParcelizer(true)
        // prepareRestart completes before the restart request is sent.
        impl.prepareRestart()
        val (code, message) = impl.repository.requestRestart()
        impl.registerLiveChat.RemoteActionCompatParcelizer(false)
        // Unlike RestartBroadcastJob, other nonzero codes get no alert here.
        when (code) {
            // only 20002 is reported here, with an alert whose confirmation runs the restart error handling
            20002 -> {
                val cue = BroadcastViewModelImpl.createAlert(message) { impl.handleRestartError() }
                impl.showAlert(cue)
            }
            else -> {
            }
        }
    }
}

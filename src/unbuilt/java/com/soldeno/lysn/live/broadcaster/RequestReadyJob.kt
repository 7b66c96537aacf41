/*
 * Stores the two flags on the view model and then requests readiness with toCamera. The request is
 * bracketed by RemoteActionCompatParcelizer calls with true and false.
 */
package com.soldeno.lysn.live.broadcaster

internal class RequestReadyJob(
    private val impl: BroadcastViewModelImpl,
    private val minor: Boolean,
    private val interfaceCode: Boolean,
    private val toCamera: Boolean
) {
    suspend operator fun invoke() {
        impl.liveStateInit = minor
        impl.interfaceCode = interfaceCode

        impl.registerLiveChat.RemoteActionCompatParcelizer(true)
        val (code, message) = impl.repository.requestReady(toCamera)
        impl.registerLiveChat.RemoteActionCompatParcelizer(false)
        // Code 0 needs nothing further; any other code passes its message to handleReadyError.
        when (code) {
            0 -> {
            }
            else -> {
                impl.handleReadyError(message)
            }
        }
    }
}

package com.soldeno.lysn.chatmanage.specialmessage

class PendingRead(
    private val viewModel: SpecialMessageViewModelImpl
) {
    /**
     * Holds the last value given to run; null until run is called.
     */
    private var result: Any? = null

    // Keeps the resumed value and re-enters the suspended load call.
    suspend fun run(result: Any?) {
        this.result = result
        viewModel.loadCustomActionResult(null)
    }
}

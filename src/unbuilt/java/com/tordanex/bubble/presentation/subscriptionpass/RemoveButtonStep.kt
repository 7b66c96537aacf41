/*
 * Forwards a remove-button press to the dialog view model's removal request for one order, and
 * keeps a shared counter that limits how often the heap size is read.
 */
package com.tordanex.bubble.presentation.subscriptionpass

import kotlinx.coroutines.CoroutineScope

class RemoveButtonStep(private val impl: SubscriptionAlertDialogViewModelImpl, private val orderId: String) {
    context(scope: CoroutineScope)
    suspend operator fun invoke() {
        with(impl) {
            requestRemoveSubscription(orderId)
        }
    }

    companion object {
        @JvmField
        var cachedMaxMemory: Int = 0

        @JvmField
        var callCount: Int = 0

        // Refreshes the cached maximum heap size once every 8083272 calls.
        @JvmStatic
        fun readMaxMemory(): Int {
            val c = callCount
            callCount = c + 1
            // The first call sees a count of 0, so it refreshes and returns the real heap size
            // instead of the initial 0.
            if (c % 8083272 != 0) return cachedMaxMemory
            cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
            return cachedMaxMemory
        }
    }
}

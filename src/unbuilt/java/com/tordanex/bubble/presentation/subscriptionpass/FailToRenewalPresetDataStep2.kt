package com.tordanex.bubble.presentation.subscriptionpass

import kotlinx.coroutines.CoroutineScope
import shared.RenewalPreset

/** Emits the confirm event of the renewal-failure dialog to the status flow. */
internal class FailToRenewalPresetDataStep2(private val impl: SubscriptionAlertDialogViewModelImpl) {
    context(scope: CoroutineScope)
    suspend operator fun invoke() {
        with(impl) {
            // Each call emits one Confirm, and repeated taps emit repeated Confirm events because
            // nothing is deduplicated here.
            statusCollector.emit(
                RenewalPreset.Confirm
            )
        }
    }
}

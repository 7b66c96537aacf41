package com.tordanex.bubble.presentation.subscriptionpass

import kotlinx.coroutines.CoroutineScope
import shared.RenewalPreset

/** Emits the dismiss event when the cancel button of the remove-subscription dialog is pressed. */
internal class CancelButtonStep(private val impl: SubscriptionAlertDialogViewModelImpl) {
    context(scope: CoroutineScope)
    suspend operator fun invoke() {
        with(impl) {
            // This is the same Dismiss value FailToRenewalPresetDataStep3 emits, so collectors
            // cannot tell which dialog closed.
            statusCollector.emit(
                RenewalPreset.Dismiss
            )
        }
    }
}

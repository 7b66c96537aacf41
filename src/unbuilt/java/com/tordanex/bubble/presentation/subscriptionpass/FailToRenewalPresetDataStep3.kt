package com.tordanex.bubble.presentation.subscriptionpass

import kotlinx.coroutines.CoroutineScope
import shared.RenewalPreset

/** Emits the dismiss event of the renewal-failure dialog to the status flow. */
internal class FailToRenewalPresetDataStep3(private val impl: SubscriptionAlertDialogViewModelImpl) {
    context(scope: CoroutineScope)
    suspend operator fun invoke() {
        with(impl) {
            // This is the same Dismiss value CancelButtonStep emits, so collectors cannot tell the
            // two dismissals apart.
            statusCollector.emit(
                RenewalPreset.Dismiss
            )
        }
    }
}

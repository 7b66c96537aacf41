package com.tordanex.bubble.presentation.subscriptionpass

import kotlinx.coroutines.CoroutineScope
import shared.RenewalPreset

/** Emits the footer button event of the renewal-failure dialog to the status flow. */
internal class FooterButtonStep(private val impl: SubscriptionAlertDialogViewModelImpl) {
    context(scope: CoroutineScope)
    suspend operator fun invoke() {
        with(impl) {
            // Each invocation emits exactly one Footer event, so repeated presses emit duplicates
            // that are not filtered here.
            statusCollector.emit(
                RenewalPreset.Footer
            )
        }
    }
}

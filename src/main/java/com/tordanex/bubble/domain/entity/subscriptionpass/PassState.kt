package com.tordanex.bubble.domain.entity.subscriptionpass

/**
 * The state of a subscription pass, carried by name in SubscriptionAlertArgs. No state is named
 * anywhere in the code, so none is declared.
 */
enum class PassState

/*
 * Pairs an entry icon image URL with a service provider name.
 */
package com.soldeno.lysn.domains

data class WebReplyBox(
    val entryIconImageUrl: String? = null,
    val serviceProviderName: String? = null
)

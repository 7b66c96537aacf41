/*
 * Pairs a product id with a type, and the companion constants give the two type strings.
 */
package com.soldeno.lysn.inappbilling

data class ReqProductPricesByLinkageKey(
    var id: String? = null,
    var type: String? = null,
) {
    companion object {
        const val TYPE_CONSUMABLE = "CONSUMABLE"
        const val TYPE_SUBSCRIPTION = "SUBSCRIPTION"
    }
}

package common

import com.android.billingclient.api.Purchase

/** The answer of a Play billing purchase or purchase query. */
interface PurchaseListener {
    fun onSuccess(purchases: List<Purchase>)
    fun onFailure(responseCode: Int)
}

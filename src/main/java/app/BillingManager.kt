/*
 * Wraps a Play billing client for one activity: it starts purchase flows, queries owned purchases
 * and purchase history, and consumes or acknowledges purchases by token. launchPurchase stores a
 * listener and an account id. The client's onPurchasesUpdated callback later hands that listener
 * only the purchases whose account id matches, then clears both. History results are cached in
 * purchaseHistory and delivered on the UI thread, and the latest constructed instance is kept for
 * getInstance. Before consuming, consume runs a reflective consistency check that reports a
 * mismatch through EventDispatcher.
 */
package app

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.PurchaseListener
import o.ClassResolver
import o.ValueChangeEvent
import runtime.EventDispatcher

/**
 * Registers itself for purchase updates, consume responses and acknowledgements, so the billing
 * callbacks of its own client arrive on this object.
 */
class BillingManager(private val activity: Activity) : PurchasesUpdatedListener, ConsumeResponseListener,
    AcknowledgePurchaseResponseListener {

    /**
     * Listener of the purchase flow in progress. It is set only after SKU details load in
     * launchPurchase, and cleared after a matching success.
     */
    private var listener: PurchaseListener? = null
    /**
     * Account id passed to the pending flow. onPurchasesUpdated keeps only purchases that carry
     * this id.
     */
    private var pendingAccountId: String? = null

    /**
     * Turns setup and disconnect callbacks into one lambda. Setup gives true with the result,
     * which may still hold a non-OK code, and disconnect gives false with null.
     */
    class BillingStateListener(private val callback: (Boolean, BillingResult?) -> Unit) :
        BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            callback(true, result)
        }

        override fun onBillingServiceDisconnected() {
            callback(false, null)
        }
    }

    /**
     * Built at construction with this manager as purchase listener. It is not connected until
     * something calls startConnection.
     */
    private var client: BillingClient? =
        BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()

    /** The ids of the products bought, as the last history query left them (o.PurchaseHistoryFragment). */
    @JvmField
    val purchaseHistory = ArrayList<Long>()

    /** A history query's answer: the ids bought, the ids known before, and Play billing's response code. */
    interface HistoryListener {
        fun onHistoryResult(result: Boolean, purchases: List<Long>?, oldPurchases: List<Long>?, responseCode: Int)
    }

    companion object {
        /**
         * Each constructor call overwrites this through init, so a later manager replaces an
         * earlier one.
         */
        private var shared: BillingManager? = null

        /** The manager made last: the premium history reads the one its purchase screen made. */
        fun getInstance(): BillingManager = shared ?: throw IllegalStateException("no BillingManager yet")
    }

    init {
        shared = this
    }

    /**
     * Asks Play billing for the in-app purchase history (connecting first when needed); the products
     * whose ids are numbers become the cached purchaseHistory. The answer comes on the main thread.
     */
    fun queryPurchaseHistory(activity: Activity, listener: HistoryListener) {
        // Without a client, the listener is answered at once, on the calling thread, with ERROR.
        val billing = client ?: return listener.onHistoryResult(false, null, null, BillingClient.BillingResponseCode.ERROR)
        if (!billing.isReady) {
            // After a successful connection the method calls itself again, now with a ready
            // client. A failure reports the setup code, or SERVICE_DISCONNECTED when the service
            // disconnected and left no result.
            billing.startConnection(BillingStateListener { connected, result ->
                if (connected && result?.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchaseHistory(activity, listener)
                } else {
                    val code = result?.responseCode ?: BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                    activity.runOnUiThread { listener.onHistoryResult(false, null, null, code) }
                }
            })
            return
        }
        billing.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { result, records ->
            val ids = ArrayList<Long>()
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A record may list several products, and only ids that parse as a Long are kept:
                // "1234" yields 1234, while a non-numeric id is dropped.
                records?.forEach { record -> record.products.mapNotNullTo(ids) { it.toLongOrNull() } }
            }
            activity.runOnUiThread {
                // The snapshot is taken before the cache is replaced, so the listener can compare
                // old and new ids. On failure the cache stays as it was and ids is empty.
                val old = ArrayList(purchaseHistory)
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchaseHistory.clear()
                    purchaseHistory.addAll(ids)
                }
                listener.onHistoryResult(result.responseCode == BillingClient.BillingResponseCode.OK, ids, old,
                    result.responseCode)
            }
        }
    }

    // The Play billing client, for callers that connect it and check that it is ready
    // (CoinChargeViewModelImpl).
    val billingClient: BillingClient? get() = client

    /**
     * Runs in a main-thread coroutine. A missing client or null result is reported as ERROR, and
     * an OK response with a null list gives the listener an empty list.
     */
    fun queryPurchases(source: String, listener: PurchaseListener) {
        CoroutineScope(Dispatchers.Main)
            .launch {
                val result = client?.queryPurchasesAsync(source)
                val responseCode = result?.billingResult?.responseCode ?: BillingClient.BillingResponseCode.ERROR
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    val collection = ArrayList<Purchase>()
                    val purchases = result?.purchasesList
                    if (purchases != null) collection.addAll(purchases)
                    listener.onSuccess(collection)
                } else {
                    listener.onFailure(responseCode)
                }
            }
    }

    fun consume(token: String) {
        val length = PointF.length(0.0f, 0.0f)
        // Reads a stored timestamp from a class that ClassResolver looks up from three arguments
        // computed by platform calls.
        val lastCheckTime = (ClassResolver.resolve(
            13 - Color.blue(0),
            185 - TextUtils.lastIndexOf("", '0', 0, 0),
            (27672 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
        ) as Class<*>).getField("RemoteActionCompatParcelizer").getLong(null)
        val checker: Any?
        // The resolved checker is cached for a short time after it was created.
        if (lastCheckTime != -1L && lastCheckTime + 1963L >= SystemClock.elapsedRealtime()) {
            checker = (ClassResolver.resolve(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 13,
                MotionEvent.axisFromString("") + 187,
                (27672 - TextUtils.getOffsetAfter("", 0)).toChar()
            ) as Class<*>).getField("MediaBrowserCompat\$SearchResultReceiver").get(null)
        } else {
            // When nothing is cached, a reflective static method builds a new checker from the
            // token length. The checker and the current elapsedRealtime are then stored, so calls
            // within the window reuse it.
            val tokenLength = token.length
            checker = try {
                (ClassResolver.resolve(
                    13 - KeyEvent.normalizeMetaState(0),
                    View.MeasureSpec.getSize(0) + 186,
                    (27671 - TextUtils.indexOf("", '0')).toChar()
                ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver", Int::class.javaPrimitiveType)
                    .invoke(null, tokenLength)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, and rethrowing
                // its cause surfaces the called method's own exception.
                throw e.cause ?: e
            }
            (ClassResolver.resolve(
                13 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                186 - Color.green(0),
                (27671 - ImageFormat.getBitsPerPixel(0)).toChar()
            ) as Class<*>).getField("MediaBrowserCompat\$SearchResultReceiver").set(null, checker)
            val now = SystemClock.elapsedRealtime()
            val first = (ViewConfiguration.getTouchSlop() shr 8) + 13
            val maxVolume = AudioTrack.getMaxVolume()
            (ClassResolver.resolve(
                first,
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 185,
                (ExpandableListView.getPackedPositionChild(0L) + 27673).toChar()
            ) as Class<*>).getField("RemoteActionCompatParcelizer").set(null, now)
        }
        // The checker exposes two int values, each read by reflection, and the comparison below
        // uses them.
        val storedValue = try {
            (ClassResolver.resolve(
                24 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 894,
                (TextUtils.lastIndexOf("", '0') + 1).toChar()
            ) as Class<*>).getMethod("IconCompatParcelizer").invoke(checker) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val computedValue = try {
            (ClassResolver.resolve(
                24 - (ViewConfiguration.getTapTimeout() shr 16),
                893 - MotionEvent.axisFromString(""),
                KeyEvent.normalizeMetaState(0).toChar()
            ) as Class<*>).getMethod("write").invoke(checker) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Both values of the checker must agree; otherwise a report is sent.
        if (computedValue != storedValue) {
            // The report carries the computed and stored values, the code 16 and one detail read
            // from the checker.
            val details = ArrayList<Any?>()
            val detail = try {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val first = 23 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                val second = 894 - ExpandableListView.getPackedPositionGroup(0L)
                val maxVolume = AudioTrack.getMaxVolume()
                (ClassResolver.resolve(
                    first,
                    second,
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
                ) as Class<*>).getMethod("MediaBrowserCompat\$CustomActionResultReceiver").invoke(checker)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            details.add(detail)
            EventDispatcher.dispatch(ValueChangeEvent(computedValue, storedValue, 16, details))
        }
        // Consumption proceeds whether or not the check found a mismatch, and the answer goes to
        // onConsumeResponse.
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        client?.consumeAsync(consumeParams, this)
    }

    fun acknowledge(token: String) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        // The answer goes to onAcknowledgePurchaseResponse; with a null client nothing is sent.
        client?.acknowledgePurchase(params, this)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // A non-OK response, or OK with no purchases, goes to the listener as a failure, and the
        // listener is kept for later callbacks.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            val matchingPurchases = ArrayList<Purchase>()
            for (purchase in purchases) {
                val info = purchase.accountIdentifiers
                // A purchase with no account identifiers matches only while pendingAccountId is
                // null.
                if (info?.obfuscatedAccountId == pendingAccountId) {
                    matchingPurchases.add(purchase)
                }
            }
            // With no match the listener is kept and told nothing, so it waits for a later update.
            if (matchingPurchases.isEmpty()) return
            listener?.onSuccess(matchingPurchases)
            listener = null
            pendingAccountId = null
            return
        }
        listener?.onFailure(result.responseCode)
    }

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
    }

    override fun onConsumeResponse(result: BillingResult, token: String) {
    }

    fun launchPurchase(sku: String, app: String, listener: PurchaseListener?) {
        // Clears any earlier flow at once, so an update that arrives during the SKU query is not
        // matched to the old listener.
        this.listener = null
        pendingAccountId = null
        val skuList = ArrayList<String>()
        skuList.add(sku)
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // SKU details are queried in an IO coroutine, and only the first returned details are used
        // to launch the flow.
        CoroutineScope(Dispatchers.IO)
            .launch {
                val result = client?.querySkuDetails(params.build())
                val status = result?.billingResult?.responseCode ?: BillingClient.BillingResponseCode.ERROR
                val skuDetails = result?.skuDetailsList
                if (status == BillingClient.BillingResponseCode.OK && !skuDetails.isNullOrEmpty()) {
                    // Listener and account id are set before launchBillingFlow, so
                    // onPurchasesUpdated can match the outcome.
                    this@BillingManager.listener = listener
                    pendingAccountId = app
                    val billingParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails[0])
                        .setObfuscatedAccountId(app).build()
                    client?.launchBillingFlow(activity, billingParams)
                } else {
                    // Failure is delivered on the main thread. A null client or result reports
                    // ERROR.
                    withContext(Dispatchers.Main) {
                        listener?.onFailure(status)
                    }
                }
            }
    }
}

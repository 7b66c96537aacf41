/*
 * Runs a coin purchase screen. On creation it loads the coin product list for the saved live ID
 * and turns each entry into a display row. The screen then calls startBilling with an Activity
 * before buying. A purchase goes from a temp order on the store server, through the BillingManager
 * purchase flow, to a server confirm of the receipt, and ends by consuming the purchase token.
 * Purchases left over when billing connects, or after an already-owned error, are sent to the
 * server for checking and consumed for the order IDs it returns, with billingManager as the state
 * every one of these steps shares.
 */
package com.soldeno.lysn.live.store.coin.coin_charge

import o.AnalyticsExportDestination
import o.StoreApiClient
import common.SingleLiveEvent
import app.BillingManager
import app.AnalyticsLogger
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.soldeno.lysn.data.model.api.BaseStoreResponse
import com.soldeno.lysn.data.model.api.IOnStoreRequestListener
import com.soldeno.lysn.data.model.api.RequestPostCheckPlayStoreOrder
import com.soldeno.lysn.data.model.api.RequestPostConfirmOrder
import com.soldeno.lysn.data.model.api.RequestPostTempOrder
import com.soldeno.lysn.live.store.model.LiveStoreRepository
import com.soldeno.lysn.store.PurchaseInfo
import common.AppUtils
import common.CoinChargeViewModel
import common.GsonHolder
import common.PurchaseListener
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class CoinChargeViewModelImpl @Inject constructor(private val repository: LiveStoreRepository,
                              savedStateHandle: SavedStateHandle,
                              private val application: Application) :
    ViewModel(), CoinChargeViewModel {

    private val _loading = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean> get() = _loading

    private val _loadingStatus = MutableLiveData<Boolean>()
    override val loadingStatus: LiveData<Boolean> get() = _loadingStatus

    private val _coinList = MutableLiveData<List<AnalyticsExportDestination>>()
    override val coinList: LiveData<List<AnalyticsExportDestination>> get() = _coinList

    private val _selectedCoin = MutableLiveData<AnalyticsExportDestination>()
    override val selectedCoin: LiveData<AnalyticsExportDestination> get() = _selectedCoin

    private val _networkError = MutableLiveData<Boolean>()
    override val networkError: LiveData<Boolean> get() = _networkError

    private val _billingError = MutableLiveData<Boolean>()
    override val billingError: LiveData<Boolean> get() = _billingError

    private val _errorMessage = MutableLiveData<String>()
    override val errorMessage: LiveData<String> get() = _errorMessage

    private val _tempOrderError = MutableLiveData<String>()
    override val tempOrderError: LiveData<String> get() = _tempOrderError

    private val _clickListener = MutableLiveData<View.OnClickListener>()
    override val clickListener: LiveData<View.OnClickListener> get() = _clickListener

    private val _userCanceled = MutableLiveData<Boolean>()
    override val userCanceled: LiveData<Boolean> get() = _userCanceled

    private val _notSupported = MutableLiveData<Boolean>()
    override val notSupported: LiveData<Boolean> get() = _notSupported

    private val _purchaseResult = MutableLiveData<Int>()
    override val purchaseResult: LiveData<Int> get() = _purchaseResult

    private val _retryConfirmListener = MutableLiveData<View.OnClickListener>()
    override val retryConfirmListener: LiveData<View.OnClickListener> get() = _retryConfirmListener

    private val _shareData = MutableLiveData<CoinChargeShareData>()
    override val shareData: LiveData<CoinChargeShareData> get() = _shareData

    private val _navigation = SingleLiveEvent<Bundle>()
    override val navigation: SingleLiveEvent<Bundle> get() = _navigation

    private val _refresh = SingleLiveEvent<Bundle>()
    override val refresh: SingleLiveEvent<Bundle> get() = _refresh

    // The coin charge sheet's (o.CoinChargeFragment) error popup: both purchase errors, which carry nothing else.
    override val errorLiveData: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each source writes its value through as it is, so whichever of the two errors changed
        // last decides what the popup sees.
        addSource(_networkError) { value = it }
        addSource(_billingError) { value = it }
    }

    // The sheet's share, finish, result and main-screen events: nothing in this view model produces them.
    override val shareLiveData: LiveData<Boolean> = MutableLiveData()
    override val finishLiveData: LiveData<Boolean> = MutableLiveData()
    override val successLiveData: LiveData<Bundle> = MutableLiveData()
    override val mediaLiveData: LiveData<Boolean> = MutableLiveData()

    /**
     * Read once at construction. When it is absent the coin list never loads, and the share data
     * built after a charge falls back to an empty live ID.
     */
    private val chargeShareData = savedStateHandle.get<CoinChargeShareData>("coin_charge_share_data")

    /**
     * Stays null until startBilling runs. Purchase requests, confirm, restore and consume all read
     * it, and onCleared ends its connection.
     */
    private var billingManager: BillingManager? = null

    init {
        viewModelScope.launch {
            // 코인 목록 가져오기
            if (chargeShareData == null) {
                return@launch
            }
            // The flag is cleared as soon as the request returns, before the result is checked, so
            // loading is off on both the error path and the success path.
            _loading.value = true
            val response = repository.requestCoinList(chargeShareData.liveID)
            _loading.value = false
            // A null response and an empty list both count as failure. loadingStatus is also set
            // true after a successful charge, so that value alone does not tell which case
            // happened.
            if (response == null || response.coinList.isEmpty()) {
                // 에러
                _loadingStatus.value = true
                return@launch
            }

            val monetaryUnit = response.monetaryUnit
            val list = mutableListOf<AnalyticsExportDestination>()
            // Each row carries its position and a flag that is true only for the last item; a
            // three-item list gets false, false, true. Coin points go through toInt and then
            // toFloat, while the price is formatted straight from toFloat and shown as the unit, a
            // space, then the number. A null on either gives an empty string, and missing IDs or
            // names become empty strings too.
            response.coinList.forEachIndexed { index, item ->
                list.add(AnalyticsExportDestination(item.productID ?: "",
                    String.format(application.getString(2131755355),
                        item.productName ?: ""),
                    item.coinPoint?.toInt()?.toFloat().formatPrice(),
                    monetaryUnit + " " + item.price?.toFloat().formatPrice(),
                    monetaryUnit,
                    index,
                    response.coinList.size - 1 == index)
                )
            }

            _coinList.value = list
        }
    }

    /**
     * Builds a new BillingManager on every call and replaces the stored one. The connection
     * callback acts only when isSuccess is non-null. On success with a result, it queries
     * unconsumed in-app purchases through PurchaseQueryListener.
     */
    override fun startBilling(activity: Activity) {
        // 결제 시작하기
        val manager = BillingManager(activity)
        billingManager = manager
        val onConnected: (Boolean?, BillingResult?) -> Unit = { isSuccess, billingResult ->
            if (isSuccess != null) {
                if (isSuccess && billingResult != null) {
                    AnalyticsLogger.logStoreCanPayment(true, billingResult.responseCode)
                    manager.queryPurchases("inapp", PurchaseQueryListener(this@CoinChargeViewModelImpl))
                } else {
                    AnalyticsLogger.logStoreCanPayment(isSuccess, billingResult?.responseCode)
                }
            }
        }
        // When billingClient is null the connection never starts, so the callback and the purchase
        // query never run.
        manager.billingClient?.startConnection(BillingManager.BillingStateListener(onConnected))
    }

    /**
     * 결제 요청
     */
    override fun requestPurchase(item: AnalyticsExportDestination) {

        // The checks run in this order: network, then manager, then client readiness. Each failure
        // logs its reason and raises its own error flag.
        if (!AppUtils.isNetworkConnected(application)) {
            AnalyticsLogger.logTempOrder("inapp", false, "network not available")
            _networkError.value = true
        } else if (billingManager == null) {
            AnalyticsLogger.logTempOrder("inapp", false, "billing not init")
            _billingError.value = true
        } else if (billingManager?.billingClient?.isReady != true) {
            AnalyticsLogger.logTempOrder("inapp", false, "billing client not ready")
            _billingError.value = true
        }
        requestTempOrder(item.productID)
    }

    /**
     * 결제하기
     */
    override fun confirmPurchase(item: AnalyticsExportDestination) {
        // Taps that AppUtils.debounce rejects are dropped. The item becomes selectedCoin only
        // while the device is online; otherwise the network error flag is raised instead.
        if (!AppUtils.debounce()) {
            return
        }

        // 네트워크 에러
        if (!AppUtils.isNetworkConnected(application)) {
            _networkError.value = true
            return
        } else {
            _selectedCoin.value = item
        }
    }

    override fun requestTempOrderByProduct(productID: String) {
        requestTempOrder(productID)
    }

    /**
     * The response must carry both oSID and dStoreOrderID to move on to billing. That
     * dStoreOrderID must later equal the purchase's account id for the purchase to be confirmed.
     */
    private fun requestTempOrder(productId: String) {
        AnalyticsLogger.logTempOrder("inapp", true, null)

        val request = RequestPostTempOrder()
        request.productID = productId
        StoreApiClient.getInstance().tempOrder("inapp", request,
            object : IOnStoreRequestListener<PurchaseInfo> {
                override fun onResult(
                    netSuccess: Boolean,
                    response: BaseStoreResponse<PurchaseInfo>?
                ) {
                    if (netSuccess && response?.contents != null) {
                        val oSID = response.contents!!.getOSID()
                        val dStoreOrderID = response.contents!!.getdStoreOrderID()
                        if (oSID != null &&
                            dStoreOrderID != null) {
                            // 성공
                            startPurchase(oSID, dStoreOrderID, productId)
                            return
                        }
                    }

                    // 실패
                    if (response != null && (response.code == "100007" || response.code == "100011")) {
                        var errorMsg = application.getString(2131757040)
                        response.message?.let { errorMsg = it }
                        _errorMessage.value = errorMsg
                    } else {
                        _tempOrderError.value = productId
                    }
                }

            })
    }

    /**
     * Returns without raising any error LiveData when billing is missing or not ready.
     */
    private fun startPurchase(oSID: String, dStoreOrderID: String, productId: String) {
        val billingManager = billingManager
        val billingClient = billingManager?.billingClient
        if (billingManager == null ||
            billingClient?.isReady != true) {
            return
        }

        AnalyticsLogger.logStorePurchaseStart("inapp", productId, oSID, dStoreOrderID)
        //  2. 구글 결제 요청 인앱 결제를 호출합니다.
        billingManager.launchPurchase(oSID, dStoreOrderID, object : PurchaseListener {
            // 구글 결제 응답 받고
            override fun onSuccess(purchases: List<Purchase>) {
                // An empty list is still logged as a success, with a note in the message field.
                val message = if (purchases.isEmpty()) "purchaseList is Empty" else null
                AnalyticsLogger.logStorePurchaseEnd("inapp", true, null, productId, oSID, dStoreOrderID, message)
                for (purchase in purchases) {
                    // A purchase with no account identifiers ends the whole loop. A missing or
                    // empty account id only skips that one purchase. Only a purchase whose account
                    // id equals this order's dStoreOrderID is confirmed, and all others in the
                    // list are left alone.
                    val accountIdentifiers = purchase.accountIdentifiers ?: return
                    val orderId = accountIdentifiers.obfuscatedAccountId ?: continue
                    if (orderId.isEmpty()) {
                        continue
                    }
                    if (orderId == dStoreOrderID) {
                        // Purchase Success
                        // receipt 확인을 위해 서버에 요청 보냅니다.
                        confirmOrder(0, productId, purchase)
                    }
                }
            }

            override fun onFailure(responseCode: Int) {
                showPurchaseResult(responseCode, dStoreOrderID, oSID, productId)
            }
        })
    }

    /**
     * Restore path. It queries in-app purchases again, clears loading on both outcomes, and passes
     * any it finds to consumePurchases for the server check. This is the click action offered
     * after an already-owned error and after a failed check.
     */
    private fun setOnStateSetup() {
        AnalyticsLogger.logRestoreStart("inapp")
        _loading.value = true
        billingManager?.queryPurchases("inapp", object : PurchaseListener {
            override fun onSuccess(purchases: List<Purchase>) {
                _loading.value = false
                AnalyticsLogger.logRestoreComplete(true, "inapp", null)
                if (purchases.isEmpty()) {
                    return
                }
                consumePurchases(purchases)
            }

            override fun onFailure(responseCode: Int) {
                _loading.value = false
                AnalyticsLogger.logRestoreComplete(false, "inapp", responseCode)
            }
        })
    }

    private fun showPurchaseResult(purchaseCode: Int,
                                   dStoreOrderID: String,
                                   oSID: String,
                                   productId: String) {
        var whenCodeError: String? = ""

        // Three codes get their own LiveData and a fixed log note. Any other code, such as
        // SERVICE_UNAVAILABLE, goes to purchaseResult and logs a null note. postValue lets these
        // writes come from any thread and delivers them on the main thread later.
        when (purchaseCode) {
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                _notSupported.postValue(true)
                whenCodeError = "inapp not support"
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // For an owned item the screen gets a listener that runs the restore query, which
                // then checks and consumes the leftover purchase.
                _clickListener.postValue(View.OnClickListener { setOnStateSetup() })
                whenCodeError = "item already owned"
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                _userCanceled.postValue(true)
                whenCodeError = "user canceled"
            }
            else -> {
                _purchaseResult.postValue(purchaseCode)
                whenCodeError = null
            }
        }

        AnalyticsLogger.logStorePurchaseEnd("inapp",
            false,
            purchaseCode,
            productId,
            oSID,
            dStoreOrderID,
            whenCodeError)
    }

    private fun confirmOrder(purchaseCode: Int,
                             productId: String,
                             purchase: Purchase) {
        // Falls back to an empty string only when accountIdentifiers itself is null. A null
        // account id inside it is sent as null.
        val orderId = if (purchase.accountIdentifiers != null) {
            purchase.accountIdentifiers!!.obfuscatedAccountId
        } else {
            ""
        }
        _loading.value = true
        val request = RequestPostConfirmOrder()
        request.productID = productId
        request.dStoreOrderID = orderId
        request.inAppData = purchase.originalJson
        val responseListener = object : IOnStoreRequestListener<PurchaseInfo> {
            override fun onResult(netSuccess: Boolean,
                                  response: BaseStoreResponse<PurchaseInfo>?) {
                _loading.value = false
                // On network success the token is consumed and the charge is reported through
                // shareData and loadingStatus, without reading the response body. On network
                // failure the screen gets a retry listener that repeats this call with the same
                // purchase.
                if (netSuccess) {
                    billingManager?.consume(purchase.purchaseToken)
                    AnalyticsLogger.logConfirmOrderScript("inapp", productId, request.dStoreOrderID)
                    _shareData.value = CoinChargeShareData(chargeShareData?.liveID ?: "")
                    _loadingStatus.value = true
                } else {
                    _retryConfirmListener.value = View.OnClickListener {
                        confirmOrder(purchaseCode, productId, purchase)
                    }
                }
            }

        }

        when (purchaseCode) {
            else -> {
                // startPurchase passes 0 here, and retries pass the same code on unchanged to the
                // server client.
                StoreApiClient.getInstance().confirmOrder(purchaseCode, request, responseListener)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Exceptions from endConnection are swallowed, so clearing the view model does not throw.
        try {
            billingManager?.billingClient?.endConnection()
        } catch (ignore: Exception) {
        }
    }

    /**
     * 빌링 초기화 후 구글 인앱결제에 남아 있는 내역들을 확인하고 서버에 확인하는 로직
     */
    private class PurchaseQueryListener(
        private val viewModel: CoinChargeViewModelImpl
    ) : PurchaseListener {

        /**
         * Offers a listener only when purchases remain; tapping it sends all of them to
         * consumePurchases. A failed query sets nothing.
         */
        override fun onSuccess(purchases: List<Purchase>) {
            if (purchases.isNotEmpty()) {
                viewModel._clickListener.value = View.OnClickListener {
                    viewModel.consumePurchases(purchases)
                }
            }
        }

        override fun onFailure(responseCode: Int) {
        }
    }

    /**
     * Sends every purchase's original JSON as a JSON array of single-key maps; two purchases
     * become [{"mOriginalJson":...},{"mOriginalJson":...}]. The server answers with the order IDs
     * it accepted.
     */
    private fun consumePurchases(purchases: List<Purchase>) {
        if (purchases.isEmpty()) {
            // 구글 응답 확인
            return
        }

        _loading.value = true
        // 서버에 인앱결제 데이터를 전송함
        val request = RequestPostCheckPlayStoreOrder()
        val list = arrayListOf<Map<String, String?>>()
        purchases.forEachIndexed { index, purchase ->
            val map = mapOf("mOriginalJson" to purchase.originalJson)
            list.add(map)
        }
        val arrayStr = GsonHolder.gson.toJson(list)
        request.inAppDataList = arrayStr
        val response = object : IOnStoreRequestListener<ArrayList<String>> {
            override fun onResult(netSuccess: Boolean,
                                  response: BaseStoreResponse<ArrayList<String>>?) {
                _loading.value = false
                var isSuccess = false
                if (netSuccess) {
                    val successQueryList = mutableListOf<Purchase>()
                    // A null body on network success returns without offering the restore
                    // listener.
                    if (response == null) {
                        return
                    }
                    val contents = response.contents
                    if (contents != null) {
                        // Each non-empty returned ID picks at most the first purchase with the
                        // same orderId, and IDs with no match are ignored. For purchases A and B
                        // and a response of [A's orderId, ""], only A is consumed.
                        contents.forEach {
                            if (it.isNotEmpty()) {
                                for (purchase in purchases) {
                                    if (it == purchase.orderId) {
                                        successQueryList.add(purchase)
                                        break
                                    }
                                }
                            }
                        }

                        // shareData and loadingStatus are set once for each consumed purchase, so
                        // two matches fire them twice.
                        successQueryList.forEach {
                            billingManager?.consume(it.purchaseToken)
                            _shareData.value = CoinChargeShareData(chargeShareData?.liveID ?: "")
                            _loadingStatus.value = true
                            isSuccess = true
                        }

                        if (isSuccess && successQueryList.size == 1 &&
                            successQueryList[0].accountIdentifiers?.obfuscatedAccountId != null) {
                            return
                        }
                    }
                }

                // A network failure, or a response that matched no purchase, leaves a listener
                // that reruns the restore query.
                if (!isSuccess) {
                    _clickListener.value = View.OnClickListener { setOnStateSetup() }
                }
            }

        }
        StoreApiClient.getInstance().checkPlayStoreOrder(request, response)
    }

    companion object {
        /**
         * Uses default-locale grouping only when the device language is Korean, and English
         * grouping otherwise; 12000f shows as 12,000 in both. A null value gives an empty string.
         */
        fun Float?.formatPrice() : String {
            if(this == null) return ""
            val format = if (Locale.KOREA.language == Locale.getDefault().language) {
                NumberFormat.getInstance(Locale.getDefault())
            } else {
                NumberFormat.getInstance(Locale.ENGLISH)
            }
            return format.format(this)
        }
    }
}

package common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeShareData

/** The coin charge screen of the live store. */
interface CoinChargeViewModel {
    val loading: LiveData<Boolean>
    val loadingStatus: LiveData<Boolean>
    val coinList: LiveData<List<CoinChargeItem>>
    val selectedCoin: LiveData<CoinChargeItem>
    val networkError: LiveData<Boolean>
    val billingError: LiveData<Boolean>
    val errorMessage: LiveData<String>
    val tempOrderError: LiveData<String>
    val clickListener: LiveData<View.OnClickListener>
    val userCanceled: LiveData<Boolean>
    val notSupported: LiveData<Boolean>
    val purchaseResult: LiveData<Int>
    val retryConfirmListener: LiveData<View.OnClickListener>
    val shareData: LiveData<CoinChargeShareData>
    val navigation: SingleLiveEvent<Bundle>
    val refresh: SingleLiveEvent<Bundle>
    fun startBilling(activity: Activity)
    fun requestPurchase(item: CoinChargeItem)
    fun confirmPurchase(item: CoinChargeItem)
    fun requestTempOrderByProduct(productID: String)
}

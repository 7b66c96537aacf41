package common

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeShareData
import o.AnalyticsExportDestination

/**
 * The coin charge sheet of the live store (o.CoinChargeFragment). Its rows are o.AnalyticsExportDestination, the
 * first commit's coin product of the row binding (app.TopicDestinationBinding).
 */
interface CoinChargeViewModel {
    val loading: LiveData<Boolean>
    val loadingStatus: LiveData<Boolean>
    val coinList: LiveData<List<AnalyticsExportDestination>>
    val selectedCoin: LiveData<AnalyticsExportDestination>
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

    /** The sheet's error popup: a network or a billing error of the purchase. */
    val errorLiveData: LiveData<Boolean>

    /**
     * Events the sheet observes (its share, finish, result and main-screen jobs) that nothing in the view model
     * produces under any name: they never fire.
     */
    val shareLiveData: LiveData<Boolean>
    val finishLiveData: LiveData<Boolean>
    val successLiveData: LiveData<Bundle>
    val mediaLiveData: LiveData<Boolean>
    fun startBilling(activity: Activity)
    fun requestPurchase(item: AnalyticsExportDestination)
    fun confirmPurchase(item: AnalyticsExportDestination)
    fun requestTempOrderByProduct(productID: String)
}

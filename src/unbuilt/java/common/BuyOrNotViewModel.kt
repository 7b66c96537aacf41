package common

import androidx.lifecycle.LiveData
import o.AdEvent
import o.ProductItem

interface BuyOrNotViewModel {
    val loadingState: LiveData<Boolean>
    val productItemState: LiveData<ProductItem>
    val errorMessageState: LiveData<String>
    val adEventState: LiveData<AdEvent>
    val finishState: LiveData<Boolean>
    fun onFinish()
    fun onBuy()
}

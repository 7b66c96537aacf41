package common

import androidx.lifecycle.LiveData
import o.ProductItem

interface BuyOrNotViewModel {
    val loadingState: LiveData<Boolean>
    val productItemState: LiveData<ProductItem>
    val errorMessageState: LiveData<String>
    val adEventState: LiveData<PopupData>
    val finishState: LiveData<Boolean>
    fun onFinish()
    fun onBuy()
}

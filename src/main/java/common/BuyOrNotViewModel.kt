/*
 * Exposes a screen's state as LiveData: loading, the item data, an error text, an ad popup and a
 * finish flag. It has two actions, onBuy and onFinish.
 */
package common

import androidx.lifecycle.LiveData
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData

interface BuyOrNotViewModel {
    val loadingState: LiveData<Boolean>
    val productItemState: LiveData<AlreadyHaveItemData>
    val errorMessageState: LiveData<String>
    val adEventState: LiveData<PopupData>
    val finishState: LiveData<Boolean>
    fun onFinish()
    fun onBuy()
}

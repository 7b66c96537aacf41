/*
 * Drives a confirm-to-buy screen for a live store item that is read once from the saved state
 * under the key "productItem". When online, onBuy first asks the repository whether the user may
 * buy the item, and only if that check passes does it place the order through requestOrder. Each
 * step reports through LiveData: a loading flag around each request, error text, a popup, the
 * bought item on success, and a finish signal. When an order fails, the popup's action button
 * calls requestOrder again, so a retry repeats the same order request with the same item.
 */
package com.soldeno.lysn.live.store.item.buy_or_not

import android.app.Application
import android.util.Base64
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.R
import com.soldeno.lysn.live.store.model.LiveStoreRepository
import com.soldeno.lysn.live.store.model.RequestPostCheckForLiveItemBuying
import com.soldeno.lysn.live.store.model.RequestPostOrderLiveItem
import com.soldeno.lysn.live.store.model.ResponsePostCheckForLiveItemBuying
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import common.AppUtils
import common.BuyOrNotViewModel
import common.PopupButton
import common.PopupData
import common.PopupText
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData

class BuyOrNotViewModelImpl @Inject constructor(
    private val repository: LiveStoreRepository,
    private val application: Application,
    args: SavedStateHandle
) : ViewModel(), BuyOrNotViewModel {

    /**
     * Mutable index compared with the index passed to createAdEvent; it starts at 0.
     */
    var selectedIndex = 0
    /**
     * Used only by the fallback order-failure branch, so with selectedIndex at 0 that popup takes
     * the other label.
     */
    val defaultIndex = 1

    // Loading 상태
    private val _loading = MutableLiveData<Boolean>()
    override val loadingState: LiveData<Boolean>
        get() = _loading

    // Item 상태
    private val _productItem = MutableLiveData<AlreadyHaveItemData>()
    override val productItemState: LiveData<AlreadyHaveItemData>
        get() = _productItem

    // ErrorMessage 상태
    private val _errorMessage = MutableLiveData<String>()
    override val errorMessageState: LiveData<String>
        get() = _errorMessage

    // ADEvent 상태
    private val _adEvent = MutableLiveData<PopupData>()
    override val adEventState: LiveData<PopupData>
        get() = _adEvent

    private val _finish = MutableLiveData<Boolean>()
    override val finishState: LiveData<Boolean>
        get() = _finish

    // 구매하고자 하는 아이템 정보
    private val storeItem: AlreadyHaveItemData? = args["productItem"]


    /**
     * When there is no network, nothing is emitted and the screen stays open.
     */
    override fun onFinish() {
        if (!AppUtils.isNetworkConnected()) {
            return
        }

        _finish.value = true
    }

    override fun onBuy() {
        if (!AppUtils.isNetworkConnected()) {
            return
        }

        // A null item makes onBuy do nothing.
        storeItem?.let { item ->

            viewModelScope.launch {
                val checkBuying = RequestPostCheckForLiveItemBuying(
                    item.artistIdx,
                    item.productID,
                    item.optionID
                )

                // The loading flag is raised just before the suspending check and lowered right
                // after it.
                _loading.value = true
                val response = repository.requestCheckForLiveItemBuying(checkBuying)
                _loading.value = false

                // A missing response or missing contents shows a generic failure and also closes
                // the screen.
                if (response == null) {
                    _errorMessage.value = application.getString(R.string.request_fail)
                    _finish.value = true

                    return@launch
                }

                if (response.contents == null) {
                    _errorMessage.value = application.getString(R.string.request_fail)
                    _finish.value = true

                    return@launch
                }


                // A non-success code shows the server message, or the generic failure if it is
                // empty, but leaves the screen open.
                if ("success" != response.code) {
                    if (response.message.isNullOrEmpty()) {
                        _errorMessage.value = application.getString(R.string.request_fail)
                    } else {
                        _errorMessage.value = response.message
                    }

                    return@launch
                }


                (response.contents as ResponsePostCheckForLiveItemBuying?)?.let { checkBuying ->
                    if (checkBuying.isBlockUser) {
                        // Blocked and unsubscribed users get their own messages and never reach
                        // the order step.
                        _errorMessage.value = application.getString(R.string.product_store_buy_block_user)

                        return@launch
                    }

                    if (!checkBuying.isSubscribedArtist) {
                        _errorMessage.value = application.getString(R.string.product_store_buy_un_subscribed)

                        return@launch
                    }
                }

                run {
                    storeItem?.let {
                        // Runs in a second coroutine started from inside the check coroutine.
                        requestOrder()
                    }
                }
            }
        }
    }


    /**
     * 상품 주문을 요청한다.
     */
    private fun requestOrder() {
        // The order carries the item's artist, live, product and option IDs.
        viewModelScope.launch {
            val orderItem = RequestPostOrderLiveItem(
                storeItem!!.artistIdx,
                storeItem!!.liveID,
                storeItem!!.productID,
                storeItem!!.optionID
            )

            _loading.value = true
            val response = repository.requestOrderLiveItem(orderItem)
            _loading.value = false

            // A null response offers a popup whose action button calls startOrder; an empty code
            // calls restartOrder instead.
            if (response == null) {
                _adEvent.value = createAdEvent(
                    selectedIndex,
                    View.OnClickListener { startOrder(this@BuyOrNotViewModelImpl) }
                )

                return@launch
            }

            if (response.code.isNullOrEmpty()) {
                _adEvent.value = createAdEvent(
                    selectedIndex,
                    View.OnClickListener { restartOrder(this@BuyOrNotViewModelImpl) }
                )

                return@launch
            }

            // Success publishes the item to productItemState; codes 10011, 10012, 10013 and 10019
            // show the server message as is; any other code opens the popup built with
            // defaultIndex.
            when (response.code) {
                "success" -> {
                    _productItem.value = storeItem!!
                }

                "10011", "10012", "10013", "10019" -> _errorMessage.value = response.message

                else -> _adEvent.value = createAdEvent(
                    defaultIndex,
                    View.OnClickListener { retryOrder(this@BuyOrNotViewModelImpl) }
                )
            }
        }
    }

    /**
     * startOrder, restartOrder and retryOrder behave alike: each calls requestOrder on the given
     * instance while the item is present.
     */
    private fun startOrder(impl: BuyOrNotViewModelImpl) {
        storeItem?.let { impl.requestOrder() }
    }

    private fun restartOrder(impl: BuyOrNotViewModelImpl) {
        storeItem?.let { impl.requestOrder() }
    }

    private fun retryOrder(impl: BuyOrNotViewModelImpl) {
        storeItem?.let { impl.requestOrder() }
    }

    /**
     * AD 를 생성한다.
     */
    private fun createAdEvent(
        index: Int,
        actionListener: View.OnClickListener
    ): PopupData {

        val captionText = application.getString(R.string.store_add_payment_method_subject)
        // With selectedIndex 0, the null and empty-code cases pass 0 and match, so they pick the
        // payment-method subject string, while the fallback case passes 1 and takes the numeric
        // resource ID.
        val action = if (index == selectedIndex) R.string.store_add_payment_method_subject else 2131755149
        val actionText = application.getString(action)
        // 암호화된 리소스 문자열이면 복호화한다
        if (actionText.startsWith("#'%")) {
            // A single-slot array serves as an out parameter that decode fills at index 0.
            val actionObj = arrayOfNulls<Any>(1)
            // The three-character marker is removed before decoding.
            decode(actionText.substring(3), actionObj)
            (actionObj[0] as String).intern()
        }

        // The first popup line is the caption followed by the payment-method message on a new
        // line.
        val messageButton = PopupText("$captionText}\n${application.getString(R.string.store_add_payment_method_message)}")
        // The cancel caption is shown in dark grey.
        val cancelButton = PopupText(R.string.common_caption_cancel).apply {
            textColor = R.color.dark_grey_color
        }
        // Two popup lines (message, then cancel caption) and two buttons. Only the second button
        // carries the order action.
        return PopupData(
            null,
            contents = listOf(messageButton, cancelButton),
            buttons = listOf(
                PopupButton(R.string.cancel),
                PopupButton(R.string.store_go_to_buy, onClick = actionListener)
            )
        )
    }

    private val xorKey: Byte = -46

    /**
     * Reads the input as Base64, walks the bytes from last to first while XOR-ing each with
     * xorKey, and reads the result as UTF-8.
     */
    private fun decode(string: String, out: Array<Any?>) {
        val data = Base64.decode(string, Base64.DEFAULT)
        val retData = ByteArray(data.size)
        for (i in data.indices) {
            // For a 3-byte input, retData[0] comes from data[2] and retData[2] from data[0].
            // Converting back to a byte keeps only the low 8 bits of the XOR result.
            retData[i] = (data[data.size - i - 1].toInt() xor xorKey.toInt()).toByte()
        }
        val result = String(retData, StandardCharsets.UTF_8)
        // The decoded text is returned through the caller's array.
        out[0] = result
    }

}

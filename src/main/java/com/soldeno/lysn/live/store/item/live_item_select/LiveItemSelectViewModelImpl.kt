/*
 * Drives a live-store item picker screen: on creation it either loads the item list directly or
 * first asks the repository to enter a lobby, depending on the share data found in the saved
 * state. Each network call runs in viewModelScope, sets the loading flag around the repository
 * call, and reports its outcome by setting one of several LiveData fields that the screen observes
 * through the interface getters. Tapping an item runs a purchase check whose reply leads to one of
 * four outcomes: a message, the owned-item flow, the coin-charge link or the purchase flow.
 * Failures without a server message raise a popup whose confirm button retries the same call.
 */
package com.soldeno.lysn.live.store.item.live_item_select

import common.SingleLiveEvent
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
import com.soldeno.lysn.live.store.model.RequestGetItemList
import com.soldeno.lysn.live.store.model.RequestPostCheckForLiveItemBuying
import java.nio.charset.StandardCharsets
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeShareData
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData
import common.AppUtils
import common.PopupButton
import common.PopupData
import common.PopupText
import o.LiveItemSelectViewModel
import o.LiveItemViewData

class LiveItemSelectViewModelImpl @Inject constructor(
    private val repository: LiveStoreRepository,
    savedStateHandle: SavedStateHandle,
    private val application: Application
) : ViewModel(), LiveItemSelectViewModel {

    /**
     * Read once at construction; null when the screen was opened without it, in which case init
     * loads with empty ids and the purchase check returns early.
     */
    private val shareInfo: LiveItemSelectShareData? = savedStateHandle["live_item_select_share_data"]

    /**
     * Starts false; set true whenever a list load is started, and set false only when the lobby
     * reports that the user must wait.
     */
    private val _isEnabled = MutableLiveData(false)
    val isEnabled: LiveData<Boolean> = _isEnabled
    private val _items = MutableLiveData<List<LiveItemViewData>>()
    val items: LiveData<List<LiveItemViewData>> = _items
    private val _isEmpty = MutableLiveData<Boolean>()
    private val isEmpty: LiveData<Boolean> = _isEmpty
    private val _isLoading = MutableLiveData<Boolean>()
    private val isLoading: LiveData<Boolean> = _isLoading
    private val _openLink = MutableLiveData<CoinChargeShareData>()
    val openLink: LiveData<CoinChargeShareData> = _openLink
    private val _purchaseInfo = MutableLiveData<AlreadyHaveItemData>()
    val purchaseInfo: LiveData<AlreadyHaveItemData> = _purchaseInfo
    /**
     * Feeds toastEvent; set only when a load returns a null or empty item list, and carries the
     * resource id rather than the text.
     */
    val countEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message
    private val _shareEvent = MutableLiveData<LiveItemSelectShareData>()
    val shareEvent: LiveData<LiveItemSelectShareData> = _shareEvent
    private val _availableInfo = MutableLiveData<AlreadyHaveItemData>()
    val availableInfo: LiveData<AlreadyHaveItemData> = _availableInfo
    private val _dialog = MutableLiveData<PopupData>()
    val dialog: LiveData<PopupData> = _dialog
    /**
     * Reachable only through closeEvent and set only by close().
     */
    private val _closeEvent = MutableLiveData<Boolean>()

    init {
        // Missing share data, or data flagged as having passed the lobby, skips the lobby step;
        // with isPassedLobby false the list is not loaded until the lobby answers.
        if (null == shareInfo || shareInfo.isPassedLobby) {
            _isEnabled.value = true
            loadItemList(
                shareInfo?.liveID ?: "",
                shareInfo?.artistIdx ?: ""
            )
        } else {
            requestEnterLobby()
        }
    }

    /**
     * A null response shows a generic error. A "success" response with contents either forwards
     * new share data to the wait screen, when enable is true, or loads the list. Any other code
     * shows the server message, or a retry popup that calls this method again.
     */
    internal fun requestEnterLobby() {
        viewModelScope.launch {
            _isLoading.value = true
            val waitInfoResponse = repository.requestEnterLobby()
            _isLoading.value = false
            if (null == waitInfoResponse) {
                _message.value = application.getString(R.string.error_d)
                return@launch
            }
            if ("success" == waitInfoResponse.code) {
                val waitInfo = waitInfoResponse.contents
                if (waitInfo != null) {
                    // The rebuilt data carries the waiting count formatted into the waiting
                    // message (0 when absent) and isPassedLobby false; a null shareInfo ends the
                    // coroutine here, so nothing is emitted.
                    val newShareInfo = if(shareInfo == null) return@launch else LiveItemSelectShareData(
                        shareInfo.liveID,
                        shareInfo.artistIdx,
                        String.format(application.getString(R.string.party_waiting_message), waitInfo.waiting?.toInt() ?: 0),
                        false
                    )
                    // enable true means the user must wait, so the list stays disabled and
                    // shareEvent hands the screen the new data.
                    if (waitInfo.enable) {
                        _isEnabled.value = false
                        _shareEvent.value = newShareInfo
                    } else {
                        _isEnabled.value = true
                        loadItemList(
                            newShareInfo.liveID,
                            newShareInfo.artistIdx
                        )
                    }
                }
            } else {
                if (!waitInfoResponse.message.isNullOrEmpty()) {
                    _message.value = waitInfoResponse.message
                } else {
                    _dialog.value = createDialog(1, View.OnClickListener { requestEnterLobby() })
                }
            }
        }
    }

    /**
     * Checks run in order: a logged-out user gets no feedback, a missing network gives a message,
     * and only then is the coin-charge link opened for the current live id.
     */
    fun onShareClick() {
        when {
            !AppUtils.isLoggedIn() -> {
                // Do nothing
            }
            !AppUtils.isNetworkConnected(application) -> {
                _message.value = application.getString(R.string.network_error)
            }
            else -> {
                shareInfo?.let {
                    _openLink.value = CoinChargeShareData(it.liveID)
                }
            }
        }
    }

    /**
     * Uses the same guard order as onShareClick before starting the purchase check.
     */
    override fun onItemClick(item: LiveItemViewData) {
        when {
            !AppUtils.isLoggedIn() -> {
                // Do nothing
            }
            !AppUtils.isNetworkConnected(application) -> {
                _message.value = application.getString(R.string.network_error)
            }
            else -> {
                checkForLiveItemBuying(item)
            }
        }
    }

    /**
     * The negative cases in the reply are tested in order, so an item that is not on sale reports
     * that even if the user is also blocked or not subscribed.
     */
    fun checkForLiveItemBuying(item: LiveItemViewData) {
        viewModelScope.launch {
            val requestCheckForBuying = RequestPostCheckForLiveItemBuying(
                if(shareInfo == null) return@launch else shareInfo.artistIdx,
                item.productID,
                item.optionID
            )
            _isLoading.value = true
            val responsePacket = repository.requestCheckForLiveItemBuying(requestCheckForBuying)
            _isLoading.value = false
            // A null reply ends silently, with no message or popup, unlike the lobby call.
            if (null == responsePacket) return@launch
            if ("success" == responsePacket.code) {
                val contents = responsePacket.contents
                if (contents != null) {
                    when {
                        !contents.isSaleProduct -> {
                            _message.value =
                                application.getString(R.string.live_store_no_exist_item)
                        }
                        contents.isBlockUser -> {
                            _message.value =
                                application.getString(R.string.live_store_block_purchase)
                        }
                        !contents.isSubscribedArtist -> {
                            _message.value =
                                application.getString(R.string.live_store_not_mate)
                        }
                        else -> {
                            // The display text joins the product name and the unit-count string
                            // with two spaces; the count is also formatted separately, e.g. 1200
                            // becomes "1,200" under the English locale.
                            val purchaseInfo =
                                AlreadyHaveItemData(
                                    shareInfo.liveID,
                                    shareInfo.artistIdx,
                                    item.productID,
                                    item.optionID,
                                    item.productName,
                                    item.groupName,
                                    item.optionName,
                                    formatNumber(contents.availableItemCnt.toFloat()),
                                    String.format(
                                        "%s  %s", item.productName, application.getString(
                                            R.string.feel_unit_count,
                                            contents.availableItemCnt
                                        )
                                    ),
                                    contents.isEnoughCoin
                                )
                            // Owned items take priority over coin state: with availableItemCnt 2
                            // the owned-item flow opens even when isEnoughCoin is false.
                            if (contents.availableItemCnt > 0) {
                                // 사용가능 아이템이 있는 경우
                                _availableInfo.value = purchaseInfo
                            } else {
                                // 사용가능 아이템이 없는 경우
                                if (!contents.isEnoughCoin) {
                                    // 코인이 부족할 때
                                    _openLink.value =
                                        CoinChargeShareData(shareInfo.liveID)
                                } else {
                                    // 코인이 충분할 때
                                    _purchaseInfo.value = purchaseInfo
                                }
                            }
                        }
                    }
                }
            } else {
                if (!responsePacket.message.isNullOrEmpty()) {
                    _message.value = responsePacket.message
                } else {
                    // Mode 0 selects the parameter error text; the confirm button repeats the
                    // check with the same item.
                    _dialog.value = createDialog(0, View.OnClickListener { checkForLiveItemBuying(item) })
                }
            }
        }
    }

    /**
     * code is passed straight to the repository call and listKey goes into the request body;
     * refresh forwards its two keys here in that order.
     */
    fun loadItemList(code: String, listKey: String) {
        viewModelScope.launch {
            val requestItemList = RequestGetItemList(listKey)
            _isLoading.value = true
            val itemListResponse = repository.requestLiveItemList(code, requestItemList)
            _isLoading.value = false
            // A null response only marks the list empty, leaving items untouched, so a previously
            // loaded list stays in the LiveData.
            if (null == itemListResponse) {
                _isEmpty.value = true
                return@launch
            }
            val itemList = itemListResponse.itemList
            if (itemList.isNullOrEmpty()) {
                countEvent.value = R.string.item_empty_list
                _isEmpty.value = true
            } else {
                val tmpList = mutableListOf<LiveItemViewData>()
                // myTotalCoin is truncated to an int before formatting, so any fraction is
                // dropped; an absent value shows as "0".
                val myCoin = formatNumber(itemListResponse.myTotalCoin?.toInt()?.toFloat() ?: 0f)
                val artistName = itemListResponse.groupName ?: ""
                // Row type 0 is the header holding the formatted coin total and group name, with
                // empty product fields, and it is always the first row.
                tmpList.add(
                    LiveItemViewData(
                        0,
                        myCoin,
                        "",
                        "",
                        "",
                        artistName,
                        "",
                        "",
                        false
                    )
                )
                // Each item becomes a type-1 row whose last flag is true only for the final index,
                // e.g. with three items only index 2 gets true. Missing ids or names become empty
                // strings and a missing price becomes "0".
                itemList.forEachIndexed { index, itemInfo ->
                    tmpList.add(
                        LiveItemViewData(
                            1,
                            myCoin,
                            itemInfo.productID ?: "",
                            itemInfo.optionID ?: "",
                            itemListResponse.productName ?: "",
                            artistName,
                            itemInfo.optionName ?: "",
                            formatNumber(itemInfo.salePrice?.toInt()?.toFloat() ?: 0f),
                            itemList.size - 1 == index
                        )
                    )
                }
                _items.value = tmpList
                _isLoading.value = false
            }
        }
    }

    override fun close() {
        _closeEvent.value = true
    }

    /**
     * These accessors hand out the read-only views; isLoading and isEmpty are private fields, so
     * observers reach them only through these getters.
     */
    override fun coinChargeEvent(): LiveData<CoinChargeShareData> = openLink

    override fun alreadyHaveItemEvent(): LiveData<AlreadyHaveItemData> = availableInfo

    override fun alertEvent(): LiveData<PopupData> = dialog

    override fun messageEvent(): LiveData<String> = message

    override fun isLoading(): LiveData<Boolean> = isLoading

    override fun storeWaitEvent(): LiveData<LiveItemSelectShareData> = shareEvent

    override fun toastEvent(): SingleLiveEvent<Int> = countEvent

    override fun items(): LiveData<List<LiveItemViewData>> = items

    override fun closeEvent(): LiveData<Boolean> = _closeEvent

    override fun productItemEvent(): LiveData<AlreadyHaveItemData> = purchaseInfo

    override fun isEmpty(): LiveData<Boolean> = isEmpty

    override fun refresh(primaryKey: String, secondaryKey: String) = loadItemList(primaryKey, secondaryKey)

    /**
     * Builds a popup from the chosen error text joined with a second line, plus a red note, and
     * two buttons; only the confirm button runs the retry listener. Mode 0 picks the parameter
     * error text and any other mode the other error text.
     */
    private fun createDialog(mode: Int, listener: View.OnClickListener): PopupData {
        var message =
            application.getString(if (mode == 0) R.string.error_parameter else R.string.error_u)
        // Only text starting with the three-character prefix goes through decode; all other text
        // is used as is.
        if (message.startsWith("#'%")) {
            // Encoded resource text: decode the part after the prefix
            val decoded = arrayOfNulls<Any>(1)
            decode(message.substring(3), decoded)
            // intern returns the pooled copy of the decoded string.
            message = (decoded[0] as String).intern()
        }
        val cause = String.format("%s}\n%s", message, application.getString(R.string.error_t))
        val items = listOf(
            PopupText(cause),
            PopupText(R.string.error_v).also {
                it.textColor = R.color.error_message
            }
        )
        // The cancel button carries the plain cancel text.
        val buttons = listOf(
            PopupButton(R.string.cancel),
            PopupButton(R.string.dlg_confirm, onClick = listener)
        )
        return PopupData(contents = items, buttons = buttons)
    }

    /**
     * The device locale is used only when its language matches Korean; otherwise English grouping
     * applies. e.g. 12345f gives "12,345" either way, and null yields an empty string.
     */
    private fun formatNumber(value: Float?): String {
        return value?.let {
            val loc = if(Locale.KOREA.language == Locale.getDefault().language)
                Locale.getDefault() else Locale.ENGLISH
            val nf = NumberFormat.getInstance(loc)
            nf.format(it)
        } ?: ""
    }

    companion object {
        /**
         * decode XORs each byte with this value.
         */
        private var xorKey: Byte = -46
        /**
         * Base64-decodes with default flags, then fills the output from the decoded bytes in
         * reverse order, XORing each with xorKey, and stores the UTF-8 result in objs[0]. E.g.
         * decoded bytes a, b, c become c^k, b^k, a^k. objs must have at least one slot.
         */
        @JvmStatic
        private fun decode(str: String, objs: Array<Any?>) {
            val base64Decoded = Base64.decode(str, 0)
            val buff = ByteArray(base64Decoded.size)
            var i = 0
            while (i < base64Decoded.size) {
                buff[i] = (base64Decoded[base64Decoded.size - i - 1].toInt() xor xorKey.toInt()).toByte()
                i++
            }
            objs[0] = String(buff, StandardCharsets.UTF_8)
        }
    }

}

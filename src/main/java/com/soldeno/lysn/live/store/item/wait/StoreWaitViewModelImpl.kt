/*
 * Drives a wait screen that polls the lobby until it lets the user pass. Construction reads share
 * data from saved state, shows its minute value as the title and starts a 30 second timer. When
 * the timer fires, requestPass either marks the share data as passed and publishes it, or starts
 * another timer. Errors, closing and the pass dialog reach the screen only through LiveData.
 */
package com.soldeno.lysn.live.store.item.wait

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.R
import com.soldeno.lysn.live.store.model.LiveStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.AppUtils
import com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectShareData
import o.StoreWaitViewModel

class StoreWaitViewModelImpl @Inject constructor(
    private val repository: LiveStoreRepository,
    saveStateHandle: SavedStateHandle,
    private val application: Application
) : ViewModel(), StoreWaitViewModel {
    /**
     * Set around each lobby request, but kept private so nothing outside reads it.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    private val isLoading: LiveData<Boolean> = _isLoading

    private val _showPassDialog = MutableLiveData<Boolean>()
    val showPassDialog: LiveData<Boolean> = _showPassDialog

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _toastMessage = MutableLiveData<String>()
    private val toastMessage: LiveData<String> = _toastMessage

    private val _shareDataState = MutableLiveData<LiveItemSelectShareData>()
    val shareDataState: LiveData<LiveItemSelectShareData> = _shareDataState

    private val _closeEvent = MutableLiveData<Boolean>()

    /**
     * Null when saved state has no entry under this key, and then requestPass reports an error.
     */
    private val shareData = saveStateHandle.get<LiveItemSelectShareData>("live_item_share_data")
    /**
     * Holds the pending timer coroutine, replaced each time the timer restarts.
     */
    private var job: Job? = null

    init {
        // Falls back to an empty title when the share data is missing.
        _title.value = shareData?.minute ?: ""
        restartPassTimer()
    }

    override fun message(): LiveData<String> = title

    override fun toastEvent(): LiveData<String> = toastMessage

    override fun closeEvent(): LiveData<Boolean> = _closeEvent

    override fun liveItemSelectEvent(): LiveData<LiveItemSelectShareData> = shareDataState

    // Leaving the wait stops the lobby polling and closes the sheet.
    override fun cancel() {
        job?.cancel()
        job = null
        _closeEvent.value = true
    }

    fun onPassClick() {
        // Taps are ignored whenever AppUtils.debounce() returns false.
        if (!AppUtils.debounce()) {
            return
        }
        _showPassDialog.value = true
    }

    // Asks the lobby again after waiting 30 seconds.
    private fun restartPassTimer() {
        job = viewModelScope.launch {
            delay(30000L)
            requestPass()
        }
    }

    private fun requestPass() {
        viewModelScope.launch {
            _isLoading.value = true
            val response = repository.requestPassLobby()
            _isLoading.value = false
            // A missing response or share data shows the generic wait-later text, and no new timer
            // is started.
            if (response == null || shareData == null) {
                _toastMessage.value = application.getString(R.string.err_please_wait_later)
                return@launch
            }
            // Any code other than success shows the server message if there is one, otherwise the
            // generic text, and polling ends here.
            if ("success" != response.code) {
                when {
                    !response.message.isNullOrEmpty() -> {
                        _toastMessage.value = response.message
                    }
                    else -> {
                        _toastMessage.value = application.getString(R.string.err_please_wait_later)
                    }
                }
                return@launch
            }

            val contents = response.contents
            // Null contents leave the screen waiting with no timer running.
            if (contents != null) {
                val pass = contents.pass
                if (pass) {
                    // On a pass the timer is dropped, and the shared object is flagged and emitted
                    // for the next step.
                    job?.cancel()
                    job = null
                    shareData.isPassedLobby = true
                    _shareDataState.value = shareData
                } else {
                    // Not passed yet, so the code waits another 30 seconds and asks again,
                    // repeating until a pass or an error.
                    restartPassTimer()
                }
            }
        }
    }
}

/*
 * Polls a lobby status endpoint in the background and turns each answer into LiveData updates that
 * a waiting screen observes. The flow fetches on the IO dispatcher, waiting 30 seconds before the
 * first fetch and between fetches, and getLobbyStatus collects it on viewModelScope. Three values
 * are shared across polls: the count of consecutive failures, the last accepted wait time, and the
 * job that cancels polling. Nothing is polled until getLobbyStatus is called, and the
 * NOT_REGISTERED, EXCEED, READY and EXPIRE statuses cancel that job.
 */
package o

import androidx.lifecycle.MutableLiveData
import common.AppContextHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.RequestGetLobbyStatus
import com.soldeno.lysn.data.model.api.ResponseGetLobbyStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class LobbyWaitViewModel : BaseViewModel() {
    private val statusText: MutableLiveData<String> = MutableLiveData()

    val statusTextData: LiveData<String>
        get() = statusText

    private val enabled = MutableLiveData<Boolean>()
    val enabledData: LiveData<Boolean>
        get() = enabled

    private val messageText: MutableLiveData<String> = MutableLiveData()
    val messageTextData: LiveData<String>
        get() = messageText

    private val dialogEvent = MutableLiveData<AlertDialogData?>()
    val dialogEventData: LiveData<AlertDialogData?>
        get() = dialogEvent

    private val errorRes = MutableLiveData<Int?>()
    val errorResData: LiveData<Int?>
        get() = errorRes

    val loading = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean>
        get() = loading

    private val retry = MutableLiveData<Boolean?>()
    val retryData: LiveData<Boolean?>
        get() = retry

    /**
     * Holds the job launched by getLobbyStatus so that clear can cancel polling; calling
     * getLobbyStatus again replaces the reference with the new job.
     */
    var disposable: Job? = null
    /**
     * Set to -1 until a wait time is accepted, which lets run accept the first value it gets,
     * whatever its size.
     */
    private var remainingSeconds: Long = -1
    /**
     * Counts consecutive empty or unrecognized polls; init sets it back to zero after each
     * recognized status.
     */
    private var counter = 0

    private fun getRetryDialogData(): AlertDialogData {
        return AlertDialogData().apply {
            titleRes = R.string.string_service_intro_payment_retry_dialog_title
            messageRes = R.string.string_service_intro_payment_retry_dialog_message
            positiveRes = R.string.string_common_retry
            // Choosing retry sets loading to true, the same signal the NOT_REGISTERED and EXPIRE
            // branches send.
            positiveListener = {
                loading.update(true)
            }
            cancelable = false
        }
    }

    // Polls the lobby status every 30 seconds; emits null when no status could be fetched.
    private fun lobbyStatusFlow(): Flow<ResponseGetLobbyStatus?> = flow {
        delay(30000)
        while (true) {
            val worker = LobbyRepository.getInstance()
            var lobbyStatus: ResponseGetLobbyStatus? = null
            // When shouldPoll is false, no request is made and null is emitted, which the
            // collector counts as a failure.
            if (Prefs.shouldPoll()) {
                val api = worker.apiClient.createService()
                val params = RequestGetLobbyStatus().toMap()
                val response = api.getLobbyStatus(params).body()
                if (response != null) {
                    lobbyStatus = response.body() as ResponseGetLobbyStatus?
                }
            }

            // Emits on every pass, so a missing response body also counts toward the failure
            // count.
            emit(lobbyStatus)

            delay(30000)
        }
    }.flowOn(Dispatchers.IO)

    fun getLobbyStatus() {
        disposable = viewModelScope.launch {
            lobbyStatusFlow().collect { response ->
                if (response == null) {
                    error()
                    return@collect
                }

                // Any status string not matched here is counted the same way as a null response.
                when (response.lobbyStatus) {
                    "NOT_REGISTERED" -> {
                        loading.update(true)
                        clear()
                        init()
                    }
                    "EXCEED" -> {
                        dialogEvent.update(getRetryDialogData())
                        clear()
                        init()
                    }
                    "READY" -> {
                        retry.update(true)
                        clear()
                        init()
                    }
                    "WAIT" -> {
                        // Unlike the other recognized statuses, WAIT leaves polling running so
                        // that later wait times keep arriving.
                        run(response.waitingMinutes)
                        init()
                    }
                    "EXPIRE" -> {
                        errorRes.update(R.string.lobby_wait_expired_notice)
                        loading.update(true)
                        clear()
                        init()
                    }
                    else -> error()
                }
            }
        }
    }

    // Reports an error once the third consecutive poll has failed.
    private fun error() {
        // The check uses equality, so the error is raised once, on the third failure; a fourth or
        // fifth failure raises nothing until init resets the count.
        if (++counter == 3) {
            errorRes.update(2131756970)
        }
    }

    private fun init() {
        counter = 0
    }

    private fun clear() {
        disposable?.cancel(null)
    }

    /**
     * Example: with 10 already shown, a value of 15 returns early because 10 is in 0 until 15,
     * while a value of 5 is accepted.
     */
    fun run(dueSeconds: Long) {
        // Only accept a wait time shorter than the one already shown.
        if (remainingSeconds in 0 until dueSeconds) return

        remainingSeconds = dueSeconds

        // Zero or a negative value ends the wait. The remaining time is stored but not shown, the
        // control is disabled, and the end-of-lobby message replaces the status text.
        if (dueSeconds <= 0) {
            enabled.update(false)
            messageText.update(AppContextHolder.getContext().getString(R.string.string_lobby_wait_time_message_on_lobby_end))
            return
        }

        // Formats the stored value, which equals dueSeconds at this point, into the wait-time
        // template.
        statusText.update(String.format(AppContextHolder.getContext().getString(R.string.msg_wait_time_format), remainingSeconds))
        enabled.update(true)

        messageText.update(AppContextHolder.getContext().getString(R.string.string_lobby_title_on_lobby))
    }

    companion object
}

package common

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main screen's state: its start-up popup queue ([owner]) and the actions handed to it.
 */
class MainViewModel : ViewModel() {
    @JvmField
    val owner = PopupManager()

    private val pendingAction = MutableLiveData<String?>()

    /** The key of the start-up popup to show now (null while none is), for the screen to show it. */
    val stateEvent: LiveData<String?> = owner.currentPopup

    /** True clears the tracker of the activity in front; nothing in the first commit says who sets it. */
    @JvmField
    val flagEvent = MutableLiveData<Boolean>()

    /** Loads the popups of a key ("notice": the main notices) into [owner]. */
    @JvmField
    val noticeLoader = NoticeLoader()

    inner class NoticeLoader {
        fun load(key: String) {
            if (key == "notice") {
                viewModelScope.launch(Dispatchers.IO) { PopupManager.NoticeJob(owner, null).load() }
            }
        }
    }

    /** The last action handed to the main screen (from its intent or from a tap), for it to run. */
    val action: LiveData<String?> get() = pendingAction

    companion object {
        /**
         * Hands [action] to the main screen; without one, the action of [intent] is taken.
         * [defaults] tells which of the two the caller left out (1 the intent, 2 the action).
         */
        @JvmStatic
        fun handleAction(viewModel: MainViewModel, intent: Intent?, action: String?, defaults: Int) {
            val value = if (defaults and 2 != 0 || action == null) intent?.action else action
            if (value != null) viewModel.pendingAction.value = value
        }
    }
}

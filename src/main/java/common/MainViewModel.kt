package common

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The main screen's state: its start-up popup queue ([owner]) and the actions handed to it.
 */
class MainViewModel : ViewModel() {
    @JvmField
    val owner = PopupManager()

    private val pendingAction = MutableLiveData<String?>()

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

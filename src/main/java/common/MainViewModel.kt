package common

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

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

    // The state that the sibling main screen (com.soldeno.lysn.MainMenuActivity) observes. Nothing in the tree
    // posts chatBadgeCount, bannerImageUrl, playButton, mateButtonVisible, restartEvent, forceUpdateVisible or loadingFlow:
    // their sources stand nowhere, the screen's observers are there for them.

    /** One-shot orders to the screen (messages, dialogs, screens to open). */
    @JvmField
    val uiEvent = SingleLiveEvent<MainEvent>()

    /** The tab to show, posted by a tap on the tab bar ([TabClickJob]). */
    @JvmField
    val rootView = MutableLiveData<Int>()

    /** The tab on screen (the screen sets it when it shows one). */
    @JvmField
    val selectedTab = MutableLiveData<Int>()

    /** The chats tab's unread count (shown on the tab). */
    @JvmField
    val chatBadgeCount = MutableLiveData<Int>()

    /** The page the tapped banner opens. */
    @JvmField
    val bannerActionUrl = MutableLiveData<String?>()

    @JvmField
    val bannerImageUrl = MutableLiveData<String?>()

    @JvmField
    val playButton = MutableLiveData<String?>()

    @JvmField
    val mateButtonVisible = MutableLiveData<Boolean>()

    @JvmField
    val restartEvent = MutableLiveData<Boolean>()

    @JvmField
    val forceUpdateVisible = MutableLiveData<Boolean>()

    @JvmField
    val loadingFlow = MutableStateFlow(false)

    /** A tap on tab [tab] while [currentTab] is shown: another tab is posted to [rootView] to be shown. */
    class TabClickJob(
        private val viewModel: MainViewModel,
        private val currentTab: Int,
        private val tab: Int,
        completion: Continuation<Any?>?
    ) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            if (tab != currentTab) viewModel.rootView.value = tab
            return Unit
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

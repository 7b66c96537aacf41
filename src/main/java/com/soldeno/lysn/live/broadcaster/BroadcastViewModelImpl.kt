/*
 * Runs the broadcaster's live screen. It turns the repository's broadcast-state flow into LiveData
 * for the screen, and it turns user clicks into repository requests, dialogs, toasts and camera
 * events. The status string of the latest BroadcasterLive is deduplicated into liveStatus. Most UI
 * mediators (button state, option sheet, stream info, chat and like-effect views, menu visibility)
 * derive from liveStatus, and several detach from it after their first matching status, so they
 * act only once. The suspend-function classes at the top run request and check tasks on
 * viewModelScope and reach the view model's state through the companion accessors. The init block
 * asks for camera and mic permission, requestInit runs only after a grant while the status is
 * NONE, and onCleared cancels the jobs and removes the forever observers added in init.
 */
package com.soldeno.lysn.live.broadcaster

import common.ToastMessage
import common.PopupTitle
import common.PopupText
import common.PopupMenuItem
import common.PopupData
import common.PopupButton
import common.ChatMessage
import com.soldeno.lysn.R
import com.soldeno.lysn.live.broadcaster.model.BroadcastRepository
import common.AppContextHolder
import common.AlertBuilder
import common.AppUtils
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.amazonaws.ivs.broadcast.Device
import com.soldeno.lysn.live.broadcaster.model.BroadcasterLive
import com.soldeno.lysn.live.model.LiveChat
import com.soldeno.lysn.live.model.LiveHiddenChat
import common.BroadcastButtonState
import common.BroadcastViewModel
import common.CameraEvent
import common.CountFormatter
import common.LikeCountMerger
import common.LiveSessionStore
import common.LiveTimer
import common.PermissionListener
import common.Permissions
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Marks a re-ready request and sets isPreparing to true. It then calls requestReReady for the
 * given broadcast id, with the loading flag raised around the call, and shows the error dialog on
 * a nonzero code.
 */
internal class `BroadcastViewModelImpl$Request$ReReady`(
    private val viewModel: BroadcastViewModelImpl,
    private val broadcastId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BroadcastViewModelImpl.setReReadyRequested(viewModel, true)
        // setPreparing writes isPreparing with setValue, so this must run on the main thread;
        // viewModelScope's default dispatcher provides that.
        BroadcastViewModelImpl.setPreparing(viewModel, true)
        BroadcastViewModelImpl.getLoading(viewModel).postValue(true)
        val repository: BroadcastRepository = BroadcastViewModelImpl.getRepository(viewModel)
        val (errorCode, message) = repository.requestReReady(broadcastId)
        BroadcastViewModelImpl.getLoading(viewModel).postValue(false)
        // Any nonzero code counts as failure. A null or blank message makes createErrorDialog fall
        // back to its fixed resource text.
        if (errorCode != 0) {
            BroadcastViewModelImpl.showErrorMessage(viewModel, message)
        }
    }
}

/**
 * Raises isEnding and asks the repository to end the broadcast. On code 0 it publishes the finish
 * result; on any other code it shows the error dialog with the returned message.
 */
internal class `BroadcastViewModelImpl$Request$End`(
    private val viewModel: BroadcastViewModelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isEnding is raised before the request and is never lowered here, even when the request
        // fails.
        viewModel.isEnding.postValue(true)
        BroadcastViewModelImpl.getLoading(viewModel).postValue(true)
        val repository: BroadcastRepository = BroadcastViewModelImpl.getRepository(viewModel)
        val (errorCode, message) = repository.requestEnd()
        BroadcastViewModelImpl.getLoading(viewModel).postValue(false)
        if (errorCode == 0) {
            // On success, finish(null) fills finishResult with the current live's liveID.
            BroadcastViewModelImpl.onBroadcastEnded(viewModel)
        } else {
            BroadcastViewModelImpl.showErrorMessage(viewModel, message)
        }
    }
}

/**
 * Reports one chat line by its ckey. On result 0 it drops that line locally and shows a toast;
 * otherwise it shows a fixed error alert.
 */
internal class `BroadcastViewModelImpl$Chat$Report$Task`(
    private val viewModel: BroadcastViewModelImpl,
    private val chatId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BroadcastViewModelImpl.getLoading(viewModel).postValue(true)
        val chatRepository = BroadcastViewModelImpl.getChatRepository(viewModel)
        val result = chatRepository.reportLiveChat(chatId)
        BroadcastViewModelImpl.getLoading(viewModel).postValue(false)
        if (result == 0) {
            // Removing the line right away makes it disappear without waiting for a hidden-chat
            // event from the repository.
            BroadcastViewModelImpl.onChatReported(viewModel, chatId)
            val handler = ToastMessage(2131755193)
            // The toast and popup holders are written with setValue, which needs the main thread,
            // unlike the postValue calls used for loading.
            BroadcastViewModelImpl.getToastEvent(viewModel).value = handler
        } else {
            val popup = AlertBuilder(2131755189)
            BroadcastViewModelImpl.getPopupEvent(viewModel).value = popup.build()
        }
    }
}

/**
 * Runs the youth-artist check before starting. A true answer goes on to fetchStart, false shows
 * the returned message, and null shows the default error dialog.
 */
internal class `BroadcastViewModelImpl$YouthArtistCheck`(
    private val viewModel: BroadcastViewModelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BroadcastViewModelImpl.getLoading(viewModel).postValue(true)
        val repository: BroadcastRepository = BroadcastViewModelImpl.getRepository(viewModel)
        val result = repository.isYouthArtistBroadcastPossible()
        BroadcastViewModelImpl.getLoading(viewModel).postValue(false)
        val possible = result.first
        // The result's first element is a nullable Boolean, so the when covers three cases instead
        // of two.
        when (possible) {
            true -> BroadcastViewModelImpl.startBroadcast(viewModel)
            false -> BroadcastViewModelImpl.showErrorMessage(viewModel, result.second)
            // No answer could be determined
            null -> BroadcastViewModelImpl.onYouthArtistCheckFailed(viewModel)
        }
    }
}

internal class `BroadcastViewModelImpl$PreparingTexts` : () -> ArrayList<String> {
    companion object {
        /**
         * A single shared instance; the list it builds is still rebuilt on each invoke.
         */
        val INSTANCE = `BroadcastViewModelImpl$PreparingTexts`()
    }

    // The preparing text followed by one, two and three dots
    override fun invoke(): ArrayList<String> {
        val str: String = AppContextHolder.getContext().getString(R.string.text_preparing)
        // Four entries, with index 0 having no dots, so stepping through them gives "X", "X.",
        // "X.." and "X...". The string is read from AppContextHolder on every call.
        return arrayListOf(
            str,
            str + ".",
            str + "..",
            str + "..."
        )
    }
}

/**
 * Backs both the broadcaster controls and the chat and like pages of the live screen. Its
 * constructor dependencies are injected, and all of its state lives as long as the view model
 * does.
 */
class BroadcastViewModelImpl @Inject constructor(
    private val application: Application,
    internal val repository: BroadcastRepository,
    private val liveTimer: LiveTimer,
    private val likeCalculator: LikeCountMerger,
    private val countFormatter: CountFormatter,
) : ViewModel(), BroadcastViewModel, o.LiveViewModel, o.LiveChatViewModel {
    /**
     * menuHideJob, liveStatusJob and prepareJob do not exist until first launched, so each cancel
     * helper checks isInitialized before cancelling.
     */
    private lateinit var menuHideJob: Job
    private lateinit var liveStatusJob: Job
    private lateinit var videoStateSource: LiveData<Boolean>
    private lateinit var videoOnSource: LiveData<Boolean>
    private var isInBackground = false
    internal var isStarted = false
    private lateinit var micOnSource: LiveData<Boolean>
    private lateinit var prepareJob: Job

    /**
     * asLiveData collects the repository flow only while something observes it. The forever
     * observers added in init keep it observed, through chatList and the other mediators that use
     * it as a source.
     */
    private val broadcasterLive: LiveData<BroadcasterLive> = repository.broadcasterLiveFlow.asLiveData()

    /**
     * Holds the latest non-empty status and runs side effects only when the status changes.
     */
    private val liveStatus = MediatorLiveData<String>().apply {
        addSource(broadcasterLive) { live ->
            val status = live.status
            // Because value is written at the end of this callback, a repeated status skips every
            // side effect. For example, two PLAY updates in a row restart the menu-hide timer only
            // once.
            if (value == status) return@addSource
            if (status.isNullOrEmpty()) return@addSource
            when (status) {
                "PENDING" -> {
                    // PENDING shows a dialog that cannot be dismissed. Its left button closes the
                    // screen, and its right button asks the repository to restart.
                    val message = PopupText(2131755185)
                    val subMessage = PopupText(2131755186)
                    subMessage.textColor = 2131099720
                    subMessage.textSize = 14.0f
                    val leftButton = PopupButton(2131755324) { isFinish.value = true }
                    val rightButton = PopupButton(2131756346) {
                        viewModelScope.launch { repository.requestRestart() }
                    }
                    dialog.value = PopupData(
                        contents = listOf(message, subMessage),
                        buttons = listOf(leftButton, rightButton),
                        cancelable = false
                    )
                }
                "PLAY" -> restartMenuHideJob()
                "END" -> {
                    // Removing the source here freezes liveStatus at END for good. The value =
                    // status line below still runs, because this code is inside the current
                    // callback.
                    removeSource(broadcasterLive)
                    cancelLiveStatusJob()
                    // Clearing abnormalEndType stops a later checkInitOption from showing the
                    // abnormal-end alert.
                    LiveSessionStore.getInstance().abnormalEndType = 0
                    val endReason = live.endReason
                    // End reasons 0 and 1 end quietly. Reason 2 shows an end dialog that publishes
                    // the finish result, 3 shows one that closes the screen, 4 launches
                    // requestRating(4), 5 publishes the finish result at once, and any other
                    // reason shows the error dialog.
                    if (!(endReason == 0 || endReason == 1)) {
                        when (endReason) {
                            2 -> showEndDialog(
                                AlertBuilder(2131755183, onConfirm = { finish(null) }, cancelable = false).build()
                            )
                            3 -> showEndDialog(
                                AlertBuilder(2131755184, onConfirm = { isFinish.value = true }, cancelable = false).build()
                            )
                            4 -> viewModelScope.launch { requestRating(4) }
                            5 -> finish(null)
                            else -> dialog.value = createErrorDialog(null, View.OnClickListener { finish(null) })
                        }
                    }
                }
            }
            // Statuses with no branch above, such as READY or PREPARE, only update the value here,
            // and the derived mediators then react to it.
            value = status
        }
    }

    /**
     * A missing viewer count is shown as 0.
     */
    private val viewerCount: LiveData<Long> = broadcasterLive.map { live -> live.countViewer ?: 0L }

    private val totalLike: LiveData<Long> = broadcasterLive.map { live -> live.totalLike }

    private val liveChat: LiveData<LiveChat> = repository.liveChatFlow.asLiveData()

    private val liveHiddenChat: LiveData<LiveHiddenChat> = repository.liveHiddenChatFlow.asLiveData()

    /**
     * A one-shot event that carries the permissions to ask for and the listener to call back.
     * clearEvents sets it back to null.
     */
    private val permissionRequest = MutableLiveData<Pair<List<Permissions.Type>, PermissionListener>?>()

    /**
     * A one-shot popup event that clearEvents sets back to null once the screen has shown it.
     */
    internal val dialog = MutableLiveData<PopupData?>()

    /**
     * showEndDialog sets this only while it is null, so the first end dialog wins. Nothing here
     * clears it.
     */
    private val endDialog = MutableLiveData<PopupData>()

    private val toast = MutableLiveData<ToastMessage?>()

    private val isFinish = MutableLiveData(false)

    /**
     * restartMenuHideJob sets this to true after 3 seconds without interaction, and toggleMenu
     * flips it only during PLAY.
     */
    private val isUiHidden = MutableLiveData(false)

    private val isLikeEffectOn = MutableLiveData(false)

    /**
     * Passes on other viewers' free-like counts only while the like effect is on, and sends -1
     * otherwise. isLikeEffectOn starts false, so a count of 7 arriving before setLikeEffect(true)
     * comes out as -1.
     */
    private val otherFreeLike = MediatorLiveData<Long>().apply {
        addSource(repository.emitOtherFreeLikeFlow.asLiveData()) { count ->
            if (isLikeEffectOn.value == false) {
                value = -1L
                return@addSource
            }
            value = count
        }
        // Turning the effect off sends -1 at once. Turning it on sends nothing until the next
        // count arrives.
        addSource(isLikeEffectOn) { on ->
            if (on == false) value = -1L
        }
    }

    /**
     * Follows the same on/off and -1 rules as otherFreeLike, but for the paid-like flow.
     */
    private val otherPayLike = MediatorLiveData<Long>().apply {
        addSource(repository.emitOtherPayLikeFlow.asLiveData()) { count ->
            if (isLikeEffectOn.value == false) {
                value = -1L
                return@addSource
            }
            value = count
        }
        addSource(isLikeEffectOn) { on ->
            if (on == false) value = -1L
        }
    }

    private val likeIncrease = MediatorLiveData<Long>().apply {
        // Only positive values from the merger pass through. Zero or negative values leave the
        // last increase in place, so observers never see a non-positive increase.
        addSource(likeCalculator.merge(broadcasterLive, totalLike)) { count ->
            if (count > 0L) value = count
        }
    }

    private val isChatOn = MediatorLiveData<Boolean>().apply {
        addSource(broadcasterLive) { live ->
            val chatFlag = live.chatFlag
            // Mirrors the live's chatFlag and writes only on change. The value can be null if the
            // live reports no flag.
            if (value != chatFlag) value = chatFlag
        }
    }

    /**
     * "all" turns off language filtering. Any other value is compared with each chat's language,
     * ignoring case.
     */
    private val languageFilter = MutableLiveData("all")

    /**
     * When true, the button state is forced to STOP, and onClickBack neither shows the exit dialog
     * nor closes the screen.
     */
    private val isDisconnected = MutableLiveData(false)

    /**
     * Recomputed whenever either the disconnect flag or the status changes. Each source passes its
     * own new value and reads the other's current value.
     */
    private val broadcastButtonState = MediatorLiveData<BroadcastButtonState>().apply {
        value = BroadcastButtonState.NONE
        addSource(isDisconnected) { disconnected -> updateButtonState(this, disconnected, liveStatus.value) }
        addSource(liveStatus) { status -> updateButtonState(this, isDisconnected.value, status) }
    }

    /**
     * The screen collects this for camera and mic commands. As a StateFlow it keeps only the
     * latest pair, starting from NONE with false.
     */
    private val cameraEvent = MutableStateFlow(Pair(CameraEvent.NONE, false))

    /**
     * Under SET_OPTION this shows the option sheet once, with every option on. The first READY or
     * PREPARE detaches it and clears it. After that, onClickSetting sets it directly and
     * applyOption clears it.
     */
    private val optionSetting = MediatorLiveData<Bundle?>().apply {
        addSource(liveStatus) { status ->
            when (status) {
                "SET_OPTION" -> if (value == null) value = optionBundle(true, true, true, true)
                "READY", "PREPARE" -> {
                    removeSource(liveStatus)
                    value = null
                }
            }
        }
    }

    /**
     * Updated after a VIDEO camera event is emitted, and read once when streamInfo builds its
     * bundle.
     */
    private var isCameraOn = true

    /**
     * Builds the stream bundle once, on the first ready-like status, and then detaches. The mic is
     * always sent as on. An empty bundle is sent if no live has arrived yet.
     */
    private val streamInfo = MediatorLiveData<Bundle>().apply {
        addSource(liveStatus) { status ->
            if (status == "PREPARE" || status == "READY" || status == "READY_PENDING") {
                removeSource(liveStatus)
                val cameraOn = isCameraOn
                val live = broadcasterLive.value
                value = if (live == null) {
                    Bundle()
                } else {
                    Bundle().apply {
                        putString("streamUrl", live.streamUrl)
                        putString("streamKey", live.streamKey)
                        putBoolean("cameraOn", cameraOn)
                        putBoolean("micOn", true)
                    }
                }
            }
        }
    }

    /**
     * Shows the chat view only during PLAY with chat on. Both sources feed the same update so that
     * either change re-evaluates it.
     */
    private val chatView = MediatorLiveData<Bundle?>().apply {
        addSource(isChatOn) { chatOn -> updateChatView(this, chatOn, liveStatus.value) }
        addSource(liveStatus) { status -> updateChatView(this, isChatOn.value, status) }
    }

    /**
     * Follows the same rule as chatView, using the like-effect flag instead of the chat flag.
     */
    private val likeEffectView = MediatorLiveData<Bundle?>().apply {
        addSource(isLikeEffectOn) { on -> updateLikeEffectView(this, on, liveStatus.value) }
        addSource(liveStatus) { status -> updateLikeEffectView(this, isLikeEffectOn.value, status) }
    }

    private val playSetting = MutableLiveData<Bundle>()

    private val finishResult = MutableLiveData<Bundle>()

    private val chatList = MediatorLiveData<List<ChatMessage>>().apply {
        value = emptyList()
        // A local remembered across calls, so a chat whose ckey matches the one just before it is
        // dropped before any other check runs.
        var lastCkey = ""
        addSource(liveChat) { chat ->
            val ckey = chat.ckey
            if (ckey.isNullOrEmpty() || lastCkey == ckey) return@addSource
            lastCkey = ckey
            val language = chat.language ?: ""
            val filter = languageFilter.value
            // Filter "EN" accepts a chat in "en". A chat with no language becomes "" and fails
            // every filter other than "all".
            if (filter != null && filter != "all") {
                if (filter.lowercase(Locale.ROOT) != language.lowercase(Locale.ROOT)) return@addSource
            }
            // With chat off, an incoming message empties the list instead of being added.
            if (broadcasterLive.value?.chatFlag != true) {
                value = emptyList()
                return@addSource
            }
            // Chats whose ckey is on the live's hidden list are never added.
            val isHidden = broadcasterLive.value?.hiddenCkeyList?.contains(ckey) == true
            if (!isHidden) {
                // The list is copied rather than changed in place, so that assigning it emits a
                // new value to observers.
                val list = value?.toMutableList() ?: mutableListOf()
                // Only the latest 60 items are checked for duplicates
                val recent = list.takeLast(60)
                if (recent.any { it.ckey == chat.ckey }) return@addSource
                list.add(ChatMessage(ckey, chat.sender ?: "", chat.nickname ?: "", chat.text ?: ""))
                value = list
            }
        }
        addSource(broadcasterLive) { live ->
            if (live.chatFlag != true) {
                if (!value.isNullOrEmpty()) value = emptyList()
            }
        }
        addSource(liveHiddenChat) { chat ->
            chat.hiddenCkey?.let { removeChat(it) }
        }
    }

    internal val noticeMessage = MutableLiveData<String>()

    /**
     * Turns true on PREPARE. It then cancels the menu-hide timer and starts the rotating
     * status-message job.
     */
    internal val isPreparing = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            if (status == "PREPARE") {
                value = true
                cancelMenuHideJob()
                prepareJob = viewModelScope.launch { rotateStatusMessages() }
                return@addSource
            }
            // This detaches only after a PREPARE has set the value to true. So PREPARE followed by
            // READY detaches and ends at false, while SET_OPTION before any PREPARE keeps
            // listening. The same applies after setPreparing has set the value to true.
            if (value == true) removeSource(liveStatus)
            value = false
            cancelPrepareJob()
        }
    }

    /**
     * True for the same six statuses that isBroadcastStatus accepts.
     */
    private val isStatusActive: LiveData<Boolean> = liveStatus.map { status ->
        when (status) {
            "END", "PLAY", "PENDING", "READY", "PREPARE", "READY_PENDING" -> true
            else -> false
        }
    }

    /**
     * A latch that turns true on the first PLAY and then stops listening, so it stays true after
     * END.
     */
    private val isPlayStarted = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            if (status == "PLAY") {
                value = true
                removeSource(liveStatus)
            }
        }
    }

    /**
     * The timer works from the live's data on viewModelScope and is also handed the toast holder.
     * onCleared releases it.
     */
    private val elapsedTime: LiveData<String> = liveTimer.observeLiveTime(viewModelScope, broadcasterLive, toast)

    private val isStatusVisible: LiveData<Boolean> = liveStatus.map(::isBroadcastStatus)

    private val viewerCountText = MediatorLiveData<String>().apply {
        addSource(viewerCount) { count -> value = countFormatter.format(count) }
    }

    /**
     * A second latch that works the same way as isPlayStarted.
     */
    private val hasPlayed = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            if (status == "PLAY") {
                value = true
                removeSource(liveStatus)
            }
        }
    }

    private val totalLikeText = MediatorLiveData<String>().apply {
        addSource(totalLike) { count -> value = countFormatter.format(count) }
    }

    /**
     * The first of the six active statuses detaches the status source and sets visibility from
     * isUiHidden. After that, only isUiHidden changes it, and only while liveStatus still reads
     * PLAY.
     */
    private val isUiVisible = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            when (status) {
                "END", "PLAY", "PENDING", "READY", "PREPARE", "READY_PENDING" -> {
                    removeSource(liveStatus)
                    value = isUiHidden.value == false
                }
            }
        }
        addSource(isUiHidden) { hidden ->
            if (liveStatus.value == "PLAY") value = !hidden
        }
    }

    private val isReadyStatus: LiveData<Boolean> = liveStatus.map { status ->
        status == "READY" || status == "PREPARE" || status == "READY_PENDING"
    }

    /**
     * Stays false until the first PLAY. It then follows isUiHidden, which is added as a source
     * only at that moment.
     */
    private val isMenuVisible = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            if (status == "PLAY") {
                removeSource(liveStatus)
                value = isUiHidden.value == false
                addSource(isUiHidden) { hidden -> value = !hidden }
            }
        }
    }

    /**
     * Gets its value from the sources the screen hands over through setVideoOnSource and
     * setVideoStateSource.
     */
    private val isVideoOn = MediatorLiveData<Boolean>()

    private val isMicOn = MediatorLiveData<Boolean>()

    private val isWaitingStatus: LiveData<Boolean> = liveStatus.map { status ->
        status == "READY" || status == "PREPARE" || status == "READY_PENDING"
    }

    internal val isLoading = MutableLiveData(false)

    /** Raised when the end request goes out (the exit dialog's confirm). */
    internal val isEnding = MutableLiveData(false)

    /** Set when the broadcast found at start is taken up again (the retry dialog's confirm). */
    private var isReReadyRequested = false

    // No-op observers keep the mediators active while the view model lives
    private val chatListObserver = Observer<List<ChatMessage>> { }

    private val likeIncreaseObserver = Observer<Long> { }

    private val otherFreeLikeObserver = Observer<Long> { }

    private val otherPayLikeObserver = Observer<Long> { }

    init {
        // Observing forever keeps these mediators and their upstream flows active even while no
        // screen observes them. onCleared removes exactly these four observers.
        chatList.observeForever(chatListObserver)
        likeIncrease.observeForever(likeIncreaseObserver)
        otherFreeLike.observeForever(otherFreeLikeObserver)
        otherPayLike.observeForever(otherPayLikeObserver)

        // Lists the available devices twice, once for cameras and once for microphones. Both are
        // needed, or the screen closes with a toast.
        val hasCamera = BroadcastSession.listAvailableDevices(application)
            .filter { it.type == Device.Descriptor.DeviceType.CAMERA }.size > 0
        val hasMic = BroadcastSession.listAvailableDevices(application)
            .count { it.type == Device.Descriptor.DeviceType.MICROPHONE } > 0
        if (hasCamera && hasMic) {
            val permissions = listOf(Permissions.Type.CAMERA, Permissions.Type.MIC)
            val listener = object : PermissionListener {
                override fun onGranted() {
                    // requestInit runs only if the live's status is already NONE. If no live has
                    // arrived yet, the value is null and nothing starts.
                    if (broadcasterLive.value?.status == "NONE") {
                        requestInit()
                    }
                }

                override fun onDenied() {
                    finishScreen()
                }

                override fun onDeniedForever() {
                    finishScreen()
                }
            }
            // Published as an event, and the screen answers through the listener. Either kind of
            // denial closes the screen.
            permissionRequest.value = Pair(permissions, listener)
        } else {
            toast.value = ToastMessage(2131755174)
            isFinish.value = true
        }
    }

    /**
     * peekQueuedText reads its first entry, and gets null while the list is empty.
     */
    private val queuedTexts by lazy { ArrayList<String>() }

    /**
     * Releases the repository and the timer, cancels the three jobs, and removes the forever
     * observers added in init.
     */
    override fun onCleared() {
        super.onCleared()
        repository.onCleared()
        liveTimer.release()
        cancelLiveStatusJob()
        cancelMenuHideJob()
        cancelPrepareJob()
        chatList.removeObserver(chatListObserver)
        likeIncrease.removeObserver(likeIncreaseObserver)
        otherFreeLike.removeObserver(otherFreeLikeObserver)
        otherPayLike.removeObserver(otherPayLikeObserver)
    }

    /**
     * Under NONE or SET_OPTION the screen closes. Under any other status, including null before
     * any live arrives, the exit dialog shows unless the view model is disconnected, in which case
     * nothing happens.
     */
    override fun onClickBack() {
        val status = broadcasterLive.value?.status
        if (status != "NONE" && status != "SET_OPTION") {
            if (isDisconnected.value != true) {
                showExitDialog()
                return
            }
        } else {
            isFinish.value = true
        }
    }

    /**
     * Run after the screen has handled the events, so that a new observer does not replay an old
     * permission request, popup or toast.
     */
    override fun clearEvents() {
        permissionRequest.value = null
        dialog.value = null
        toast.value = null
    }

    override fun isPlaying(): Boolean = liveStatus.value == "PLAY"

    override fun getStatusActive(): LiveData<Boolean> = isStatusActive

    override fun getElapsedTime(): LiveData<String> = elapsedTime

    override fun getStatusVisible(): LiveData<Boolean> = isStatusVisible

    override fun getReadyStatus(): LiveData<Boolean> = isReadyStatus

    override fun getWaitingStatus(): LiveData<Boolean> = isWaitingStatus

    override fun onClickExit() {
        // Does nothing while AppUtils.isAvailable() is false; the other click handlers use the
        // same guard.
        if (!AppUtils.isAvailable()) return
        showExitDialog()
        restartMenuHideJob()
    }

    override fun onClickScreen() {
        if (!AppUtils.isAvailable()) return
        toggleMenu()
    }

    /**
     * During PLAY this publishes the play settings. In the ready states it reopens the option
     * sheet with the current video, like and chat values and the bubble-room flag off. Other
     * statuses only restart the menu timer.
     */
    override fun onClickSetting() {
        if (!AppUtils.isAvailable()) return
        when (liveStatus.value) {
            "PLAY" -> {
                val likeEffectOn = isLikeEffectOn.value ?: false
                val chatOn = isChatOn.value ?: false
                val filter = languageFilter.value ?: "all"
                val bundle = Bundle()
                bundle.putBoolean("isLikeEffectOn", likeEffectOn)
                bundle.putBoolean("isChatOn", chatOn)
                bundle.putString("languageFilter", filter)
                playSetting.value = bundle
            }
            "READY", "PREPARE", "READY_PENDING" -> {
                val videoOn = isVideoOnValue()
                val likeEffectOn = isLikeEffectOn.value ?: false
                optionSetting.value = optionBundle(videoOn, likeEffectOn, isChatOn.value ?: false, false)
            }
        }
        restartMenuHideJob()
    }

    override fun onClickVideo() {
        if (!AppUtils.isAvailable()) return
        // Toggles the video. Before PLAY, at least one of video and mic must stay on: with video
        // on and mic off, turning video off is refused with a toast.
        val videoOn = !isVideoOnValue()
        if (!canChangeDevice(videoOn, isMicOnValue())) {
            toast.value = ToastMessage(2131755200)
        } else {
            setVideoEnable(videoOn)
        }
        restartMenuHideJob()
    }

    override fun onClickMic() {
        if (!AppUtils.isAvailable()) return
        // Toggles the mic under the same rule as onClickVideo.
        val micOn = !isMicOnValue()
        if (!canChangeDevice(isVideoOnValue(), micOn)) {
            toast.value = ToastMessage(2131755200)
        } else {
            setMicEnable(micOn)
        }
        restartMenuHideJob()
    }

    override fun onClickSwitchCamera() {
        if (!AppUtils.isAvailable()) return
        viewModelScope.launch { cameraEvent.emit(Pair(CameraEvent.SWITCH, true)) }
        restartMenuHideJob()
    }

    /**
     * READY_PENDING asks the repository to restart, and READY runs the youth-artist check, which
     * may start the broadcast. Other statuses ignore the click.
     */
    override fun onClickStart() {
        if (!AppUtils.isAvailable()) return
        when (liveStatus.value) {
            "READY_PENDING" -> viewModelScope.launch { repository.requestRestart() }
            "READY" -> viewModelScope.launch { `BroadcastViewModelImpl$YouthArtistCheck`(this@BroadcastViewModelImpl).invoke(this) }
        }
        restartMenuHideJob()
    }

    override fun setInBackground(inBackground: Boolean) {
        isInBackground = inBackground
    }

    /** Whether the surface's broadcast runs (BROADCAST_STARTED); the play timeout check reads it. */
    override fun setBroadcastStarted(started: Boolean) {
        isStarted = started
    }

    /**
     * isVideoOn copies every value from the given source.
     */
    override fun setVideoOnSource(source: LiveData<Boolean>) {
        videoOnSource = source
        isVideoOn.removeSource(source)
        isVideoOn.addSource(videoOnSource) { on -> isVideoOn.value = on }
    }

    override fun setVideoStateSource(source: LiveData<Boolean>) {
        videoStateSource = source
        isVideoOn.removeSource(source)
        // The empty observer keeps this source active while isVideoOn is observed, without
        // changing isVideoOn's value.
        isVideoOn.addSource(videoStateSource) { }
    }

    override fun setMicOnSource(source: LiveData<Boolean>) {
        micOnSource = source
        isMicOn.removeSource(source)
        isMicOn.addSource(source) { on -> isMicOn.value = on }
    }

    /**
     * Under SET_OPTION only the chat choice goes to requestReady. The like effect is set after the
     * request even if it fails, and the video choice is not used.
     */
    override fun applyOption(videoOn: Boolean, likeEffectOn: Boolean, chatOn: Boolean) {
        if (liveStatus.value == "SET_OPTION") {
            viewModelScope.launch {
                val (code, message) = repository.requestReady(chatOn)
                if (code != 0) showErrorDialog(message)
                setLikeEffect(likeEffectOn, false)
            }
            return
        }
        setVideoEnable(videoOn)
        // Turning video off forces the mic on, so that at least one of them stays on.
        if (!videoOn) {
            setMicEnable(true)
        }
        setLikeEffect(likeEffectOn, false)
        requestChatEnable(chatOn, false)
        // Clearing the option sheet here closes it after the settings are applied.
        optionSetting.value = null
    }

    override fun setLikeEffect(on: Boolean) {
        setLikeEffect(on, true)
    }

    override fun getLastChatFlagChangedTime(): Long? = repository.lastChatFlagChangedTime

    override fun setChatEnable(enable: Boolean) {
        requestChatEnable(enable, true)
    }

    /**
     * Both getAudioOnlyMode and getPipMode return a new LiveData holding false on every call.
     */
    override fun getAudioOnlyMode(): LiveData<Boolean> = MutableLiveData(false)

    override fun getPipMode(): LiveData<Boolean> = MutableLiveData(false)

    override fun onTouchScreen() {
        toggleMenu()
    }

    override fun showChatMenu(ckey: String, userId: String, title: String) {
        // The menu has a single item, which asks for confirmation before hiding that chat line.
        val menus = listOf(PopupMenuItem(2131756704, 20, true) { confirmHideChat(ckey) })
        dialog.value = PopupData(PopupTitle(title), menus)
        restartMenuHideJob()
    }

    /**
     * Defaults to video off before a source is set or while its value is null. The mic helper
     * below defaults to on.
     */
    private fun isVideoOnValue(): Boolean =
        if (::videoOnSource.isInitialized) videoOnSource.value ?: false else false

    private fun isMicOnValue(): Boolean =
        if (::micOnSource.isInitialized) micOnSource.value ?: true else true

    private fun showExitDialog() {
        val status = liveStatus.value
        // READY and PREPARE use one message, and every other status uses another.
        val messageRes = if (status != "READY" && status != "PREPARE") 2131755180 else 2131755181
        dialog.value = AlertBuilder(
            messageRes,
            onConfirm = {
                if (liveStatus.value == "SET_OPTION") {
                    isFinish.value = true
                } else {
                    viewModelScope.launch { `BroadcastViewModelImpl$Request$End`(this@BroadcastViewModelImpl).invoke(this) }
                }
            },
            cancelText = 2131755255
        ).build()
    }

    /**
     * Uses the given id, then the current live's liveID, then "" if neither exists.
     */
    internal fun finish(liveId: String?) {
        val id = liveId ?: broadcasterLive.value?.liveID
        val bundle = Bundle()
        bundle.putString("liveID", id ?: "")
        bundle.putBoolean("isLiveTalkFinished", true)
        finishResult.value = bundle
    }

    private fun canChangeDevice(videoOn: Boolean, micOn: Boolean): Boolean {
        // During PLAY any combination is allowed, including both video and mic off.
        if (liveStatus.value == "PLAY") return true
        return videoOn || micOn
    }

    private fun setLikeEffect(on: Boolean, showToast: Boolean) {
        isLikeEffectOn.value = on
        if (showToast) {
            toast.value = ToastMessage(2131755168)
        }
    }

    private fun requestChatEnable(enable: Boolean, showResult: Boolean) {
        // Skips the request when the flag already matches. A null chatFlag never matches, so that
        // case always sends.
        if (broadcasterLive.value?.chatFlag == enable) return
        viewModelScope.launch {
            isLoading.postValue(true)
            val result = repository.requestPlayerChatEnable(enable)
            isLoading.postValue(false)
            // Only user-driven changes report their result; changes that come from applyOption
            // stay silent.
            if (showResult) {
                if (result == 0) {
                    toast.value = ToastMessage(2131755168)
                } else {
                    dialog.value = AlertBuilder(2131755189).build()
                }
            }
        }
    }

    private fun setVideoEnable(enable: Boolean) {
        viewModelScope.launch {
            cameraEvent.emit(Pair(CameraEvent.VIDEO, enable))
            // Recorded after the emit, which does not suspend on a StateFlow, so streamInfo sees
            // the choice that was just made.
            isCameraOn = enable
        }
    }

    private fun setMicEnable(enable: Boolean) {
        viewModelScope.launch { cameraEvent.emit(Pair(CameraEvent.MIC, enable)) }
    }

    private fun confirmHideChat(ckey: String) {
        dialog.value = AlertBuilder(
            2131755192,
            onConfirm = { viewModelScope.launch { `BroadcastViewModelImpl$Chat$Report$Task`(this@BroadcastViewModelImpl, ckey).invoke(this) } },
            cancelText = 2131755255
        ).build()
    }

    /**
     * Removes only the first line with that ckey. Nothing is emitted if the ckey is absent or the
     * list is null.
     */
    private fun removeChat(ckey: String) {
        val list = chatList.value?.toMutableList() ?: return
        var removed = false
        for (item in list) {
            if (item.ckey == ckey) {
                list.remove(item)
                removed = true
                break
            }
        }
        if (removed) {
            chatList.value = list
        }
    }

    private fun cancelLiveStatusJob() {
        if (::liveStatusJob.isInitialized) liveStatusJob.cancel()
    }

    private fun toggleMenu() {
        if (liveStatus.value != "PLAY") return
        // Flips the hidden flag, treating null as hidden. Hiding starts no timer, while showing
        // restarts the 3-second hide timer.
        val hidden = isUiHidden.value?.let { !it } ?: false
        isUiHidden.value = hidden
        if (!hidden) {
            restartMenuHideJob()
        }
    }

    private fun cancelMenuHideJob() {
        if (::menuHideJob.isInitialized) menuHideJob.cancel()
    }

    /**
     * Cancelling first keeps at most one pending hide, so every interaction pushes the hide back
     * by a full 3 seconds.
     */
    private fun restartMenuHideJob() {
        cancelMenuHideJob()
        menuHideJob = viewModelScope.launch {
            delay(3000L)
            isUiHidden.value = true
        }
    }

    private fun cancelPrepareJob() {
        if (::prepareJob.isInitialized) prepareJob.cancel()
    }

    private fun requestLiveInfo() {
        viewModelScope.launch { repository.updateLive() }
    }

    internal fun checkInitOption(liveId: String?) {
        // Abnormal end types 1 and 2 reset the stored type and show an alert that cannot be
        // dismissed and finishes with liveId. Every other type goes on to requestInitOption.
        val endType = LiveSessionStore.getInstance().abnormalEndType
        if (endType != 1 && endType != 2) {
            repository.requestInitOption()
            return
        }
        LiveSessionStore.getInstance().abnormalEndType = 0
        dialog.value = AlertBuilder(2131755183, onConfirm = { finish(liveId) }, cancelable = false).build()
    }

    private fun requestInit() {
        viewModelScope.launch { checkLiveStatus() }
    }

    private fun finishScreen() {
        isFinish.value = true
    }

    internal fun showEndDialog(dialogInfo: PopupData?) {
        // The first non-null dialog wins, and later calls are ignored while one is set.
        if (dialogInfo != null && endDialog.value == null) {
            endDialog.value = dialogInfo
        }
    }

    internal fun showErrorDialog(message: String?) {
        dialog.value = createErrorDialog(message, View.OnClickListener { finish(null) })
    }

    internal fun showRetryDialog(liveId: String) {
        // Confirming re-readies the given broadcast. Cancelling launches terminateBroadcast for
        // it. The dialog cannot be dismissed.
        dialog.value = AlertBuilder(
            2131755182,
            onConfirm = { viewModelScope.launch { `BroadcastViewModelImpl$Request$ReReady`(this@BroadcastViewModelImpl, liveId).invoke(this) } },
            cancelText = 2131755255,
            onCancel = { viewModelScope.launch { terminateBroadcast(liveId) } },
            cancelable = false
        ).build()
    }

    private fun restartLiveStatusJob() {
        // Cancelling first keeps a single running update job. An END status cancels it.
        cancelLiveStatusJob()
        liveStatusJob = viewModelScope.launch { repository.updateLive() }
    }

    override fun getVideoOn(): LiveData<Boolean> = isVideoOn

    /**
     * getCurrentPage and getCurrentTab always return a new LiveData holding -1.
     */
    override fun getCurrentPage(): LiveData<Int> = MutableLiveData(-1)

    override fun getCurrentTab(): LiveData<Int> = MutableLiveData(-1)

    override fun getOtherFreeLike(): LiveData<Long> = otherFreeLike

    override fun getOtherPayLike(): LiveData<Long> = otherPayLike

    // The like page's (o.LiveRoomFragment's) names of the four like values: the broadcaster sends no like.
    override fun getStatus(): LiveData<Int> = getCurrentPage()
    override fun getError(): LiveData<Int> = getCurrentTab()
    override fun getVideoInfo(): LiveData<Long> = otherFreeLike
    override fun getResult(): LiveData<Long> = otherPayLike

    override fun getUiVisible(): LiveData<Boolean> = isUiVisible

    override fun getFinish(): LiveData<Boolean> = isFinish

    override fun getMenuVisible(): LiveData<Boolean> = isMenuVisible

    override fun getTotalLikeText(): LiveData<String> = totalLikeText

    override fun getPlayed(): LiveData<Boolean> = hasPlayed

    override fun getLikeIncrease(): LiveData<Long> = likeIncrease

    override fun getChatList(): LiveData<List<ChatMessage>> = chatList

    // The chat page's (o.LiveChatFragment's) names: the broadcaster's chat is never dimmed nor asked to scroll
    // (its first-commit getAudioOnlyMode / getPipMode), a touch below the list is a touch on the screen, and a
    // line's long click opens its menu.
    override val items: LiveData<List<ChatMessage>>
        get() = getChatList()
    override val isDimmed: LiveData<Boolean>
        get() = getAudioOnlyMode()
    override val scrollEvent: LiveData<Boolean>
        get() = getPipMode()

    override fun handleProfileClicked() = onTouchScreen()

    override fun onChatLongClicked(ckey: String, sender: String, nickname: String) = showChatMenu(ckey, sender, nickname)

    override fun getPlayStarted(): LiveData<Boolean> = isPlayStarted

    override fun getMicOn(): LiveData<Boolean> = isMicOn

    override fun getNoticeMessage(): LiveData<String> = noticeMessage

    override fun peekQueuedText(): String? = queuedTexts.firstOrNull()

    override fun getPreparing(): LiveData<Boolean> = isPreparing

    override fun getLoading(): LiveData<Boolean> = isLoading

    override fun getButtonState(): LiveData<BroadcastButtonState> = broadcastButtonState

    override fun getCameraEvent(): StateFlow<Pair<CameraEvent, Boolean>> = cameraEvent

    override fun getViewerCountText(): LiveData<String> = viewerCountText

    override fun getStreamInfo(): LiveData<Bundle> = streamInfo

    override fun getOptionSetting(): LiveData<Bundle?> = optionSetting

    override fun getChatView(): LiveData<Bundle?> = chatView

    override fun getLikeEffectView(): LiveData<Bundle?> = likeEffectView

    override fun getFinishResult(): LiveData<Bundle> = finishResult

    override fun getPlaySetting(): LiveData<Bundle> = playSetting

    /**
     * Applies only to chats that arrive later; lines already in the list stay.
     */
    override fun setLanguageFilter(language: String) {
        languageFilter.value = language
    }

    override fun getDialog(): LiveData<PopupData?> = dialog

    override fun getEndDialog(): LiveData<PopupData> = endDialog

    override fun getPermissionRequest(): LiveData<Pair<List<Permissions.Type>, PermissionListener>?> = permissionRequest

    override fun getToast(): LiveData<ToastMessage?> = toast

    companion object {
        // Accessors of the request and report tasks above
        fun setReReadyRequested(viewModel: BroadcastViewModelImpl, requested: Boolean) {
            viewModel.isReReadyRequested = requested
        }

        fun setPreparing(viewModel: BroadcastViewModelImpl, preparing: Boolean) {
            // Uses setValue, so callers must be on the main thread.
            viewModel.isPreparing.value = preparing
        }

        fun getLoading(viewModel: BroadcastViewModelImpl): MutableLiveData<Boolean> = viewModel.isLoading

        fun getRepository(viewModel: BroadcastViewModelImpl): BroadcastRepository = viewModel.repository

        /**
         * Returns the same repository as getRepository.
         */
        fun getChatRepository(viewModel: BroadcastViewModelImpl): BroadcastRepository = viewModel.repository

        fun showErrorMessage(viewModel: BroadcastViewModelImpl, message: String?) {
            viewModel.showErrorDialog(message)
        }

        fun onBroadcastEnded(viewModel: BroadcastViewModelImpl) {
            viewModel.finish(null)
        }

        fun onChatReported(viewModel: BroadcastViewModelImpl, ckey: String) {
            viewModel.removeChat(ckey)
        }

        fun getToastEvent(viewModel: BroadcastViewModelImpl): MutableLiveData<ToastMessage?> = viewModel.toast

        fun getPopupEvent(viewModel: BroadcastViewModelImpl): MutableLiveData<PopupData?> = viewModel.dialog

        suspend fun startBroadcast(viewModel: BroadcastViewModelImpl) {
            viewModel.fetchStart()
        }

        fun onYouthArtistCheckFailed(viewModel: BroadcastViewModelImpl) {
            viewModel.showErrorDialog(null)
        }

        /**
         * Disconnected always means STOP. Otherwise PLAY means BROADCAST, the three ready states
         * mean WAIT, and PENDING, END, null and any other status mean STOP. The value is written
         * only when it changes.
         */
        private fun updateButtonState(
            state: MediatorLiveData<BroadcastButtonState>,
            isDisconnected: Boolean?,
            status: String?
        ) {
            if (isDisconnected == true) {
                val stop = BroadcastButtonState.STOP
                if (state.value != stop) state.value = stop
                return
            }
            if (status != "PENDING" && status != "END") {
                val newState = when (status) {
                    "PLAY" -> BroadcastButtonState.BROADCAST
                    "READY", "PREPARE", "READY_PENDING" -> BroadcastButtonState.WAIT
                    else -> BroadcastButtonState.STOP
                }
                if (state.value != newState) state.value = newState
                return
            }
            val stop = BroadcastButtonState.STOP
            if (state.value != stop) state.value = stop
        }

        /**
         * During PLAY with chat on, this builds a viewType 1 bundle once and keeps it on repeated
         * calls, so observers are not re-triggered. Any other case clears the view.
         */
        private fun updateChatView(state: MediatorLiveData<Bundle?>, chatOn: Boolean?, status: String?) {
            if (status != "PLAY") {
                if (state.value != null) state.value = null
                return
            }
            if (chatOn == true) {
                if (state.value != null) return
                val bundle = Bundle()
                bundle.putInt("viewType", 1)
                state.value = bundle
                return
            }
            state.value = null
        }

        /**
         * Applies the same rule as updateChatView, but to the like-effect view.
         */
        private fun updateLikeEffectView(state: MediatorLiveData<Bundle?>, likeEffectOn: Boolean?, status: String?) {
            if (status != "PLAY") {
                if (state.value != null) state.value = null
                return
            }
            if (likeEffectOn == true) {
                if (state.value != null) return
                val bundle = Bundle()
                bundle.putInt("viewType", 1)
                state.value = bundle
                return
            }
            state.value = null
        }

        private fun isBroadcastStatus(status: String?): Boolean = when (status) {
            "END", "PLAY", "PENDING", "READY", "PREPARE", "READY_PENDING" -> true
            else -> false
        }

        private fun optionBundle(
            videoOn: Boolean,
            likeEffectOn: Boolean,
            chatOn: Boolean,
            enteredBubbleRoom: Boolean
        ): Bundle {
            // The keys here are the ones onClickSetting and the SET_OPTION default use for the
            // option sheet.
            val bundle = Bundle()
            bundle.putBoolean("isVideoOn", videoOn)
            bundle.putBoolean("isLikeEffectOn", likeEffectOn)
            bundle.putBoolean("isChatOn", chatOn)
            bundle.putBoolean("isEnteredBubbleRoom", enteredBubbleRoom)
            return bundle
        }

        private fun createErrorDialog(message: String?, listener: View.OnClickListener?): PopupData =
            (if (message.isNullOrBlank()) {
                AlertBuilder(2131755189, onConfirm = listener, cancelable = false)
            } else {
                AlertBuilder(message = message, onConfirm = listener, cancelable = false)
            }).build()
    }
}

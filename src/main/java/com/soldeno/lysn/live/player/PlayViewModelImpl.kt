/*
 * Drives the live player screen for one broadcast: repository flows become LiveData, and a web of
 * MediatorLiveData turns the status string, the user's manager role, clean mode and ban values
 * into visibility flags, screen-argument bundles, chat lines and like counts. Most derived values
 * hang off liveStatus, which drops repeats and freezes at END, and off _isCleanMode; the companion
 * helpers share one rule where END keeps the last value and any status other than PLAY, PENDING or
 * READY_PENDING gives false. Property initializers run in textual order, so each mediator must be
 * declared after the sources it reads. User actions post one-shot events through popupEvent,
 * toastEvent and the args LiveData, which the view resets with clearEvents, while the host calls
 * onStart, onStop and onPlayerError to rejoin, leave and recover.
 */
package com.soldeno.lysn.live.player

import common.CountFormatter
import android.app.Application
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.live.model.LiveChat
import com.soldeno.lysn.live.player.model.PlayRepository
import com.soldeno.lysn.live.player.model.PlayerLive
import com.soldeno.lysn.live.player.model.ResponseLiveItemAuthority
import com.soldeno.lysn.userobject.UserInfoManager
import common.AlertBuilder
import o.BanWordHighlighter
import o.LiveChatViewModel
import o.LiveViewModel
import common.ChatMessage
import common.LikeCountMerger
import com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectShareData
import common.LiveTimer
import common.PlayState
import common.PlayViewModel
import common.PlayerError
import common.PopupButton
import common.PopupData
import common.PopupMenuItem
import common.PopupText
import common.PopupTitle
import common.LivePreferences
import common.ToastMessage
import common.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements three view-facing interfaces at once, so the player, chat and like pages observe this
 * single instance; every LiveData here is built during construction and lives until onCleared.
 */
class PlayViewModelImpl @Inject constructor(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val repositoryFactory: PlayRepository.Factory,
    private val liveTimer: LiveTimer,
    private val likeCountMerger: LikeCountMerger,
    private val numberFormatter: CountFormatter
) : ViewModel(), PlayViewModel, LiveViewModel, LiveChatViewModel {

    /**
     * Set only after the first updateLiveItemAuthority call in onStart returns, so later onStart
     * calls skip that request.
     */
    private var isItemAuthorityLoaded = false
    /**
     * Holds the leave request launched by onStop so a following onStart can cancel it; being
     * lateinit, every cancel goes through an isInitialized check.
     */
    private lateinit var pauseJob: Job
    /**
     * The pending 10-second hide of the controller, replaced on each scheduleAutoHide.
     */
    private lateinit var autoHideJob: Job
    /**
     * Keeps NETWORK and ETC errors from stacking popups; cleared only when onPlayerError receives
     * NONE.
     */
    private var isErrorPopupShown = false
    /**
     * The reconnect started from the error popup's button; cancelled on NONE and in onCleared.
     */
    private lateinit var retryJob: Job

    /**
     * Read from saved state under "liveID"; when the key is missing an empty string is used, and
     * that is what the repository is created with.
     */
    val liveId: String = savedStateHandle.get<String>("liveID") ?: ""

    /**
     * Although lazy, it is first read by the playerNickName initializer below, so the repository
     * is created during construction rather than on first use.
     */
    internal val repository: PlayRepository by lazy {
        repositoryFactory.create(liveId)
    }

    /**
     * Turns the saved array into a set for the check in sendChat; a missing array yields an empty
     * set, so no word is highlighted.
     */
    private val banWords: Set<String> by lazy {
        savedStateHandle.get<Array<String>>("bansWordList")?.toSet() ?: emptySet()
    }

    /**
     * Resolved the first time sendChat checks a non-blank message, then reused to color matched
     * ban words.
     */
    private val banWordColor: Int by lazy {
        ContextCompat.getColor(application, 2131099750)
    }

    /**
     * Captured once at construction; every isManager, ban-list and own-message check compares
     * against this value.
     */
    private val myUserIdx: String = UserInfoManager.inst().myUserIdx

    // Live meta 데이터
    private val playerNickName: LiveData<String> = repository.playerNickName.asLiveData()
    /**
     * asLiveData collects the flow only while this LiveData has an active observer; the
     * forever-observers in init keep it active through _chatMessages, which uses it as a source.
     */
    private val playerLive: LiveData<PlayerLive> = repository.playerLiveFlow.asLiveData()

    /**
     * Distinct, non-empty status string derived from each PlayerLive update; everything keyed on
     * status reads this rather than playerLive.
     */
    private val liveStatus = MediatorLiveData<String>().apply {
        addSource(playerLive) { live ->
            val status = live.status
            // Skips repeats and null or empty statuses, so the side effects run once per real
            // change, e.g. updates PLAY, PLAY, PENDING call scheduleAutoHide twice, not three
            // times.
            if (value != status && !status.isNullOrEmpty()) {
                when (status) {
                    "END" -> {
                        // Detaching at END means no later status is ever seen: liveStatus stays
                        // END for the rest of this ViewModel's life and the end popup shows once.
                        removeSource(playerLive)
                        showLiveEndPopup()
                    }
                    "PLAY", "PENDING", "READY_PENDING" -> scheduleAutoHide()
                }
                value = status
            }
        }
    }

    /**
     * A missing viewer count reads as 0.
     */
    private val viewerCount: LiveData<Long> = playerLive.map { live ->
        live.countViewer ?: 0L
    }
    private val totalLike: LiveData<Long> = playerLive.map { live -> live.totalLike }

    /**
     * Ban values fed to isChatAllowed, where 1, 2 and 0 are compared.
     */
    private val liveBan: LiveData<Int> = repository.liveBan.asLiveData()
    private val chatBan: LiveData<Int> = repository.chatBan.asLiveData()
    /**
     * Each emission is one incoming chat line, filtered and deduplicated in _chatMessages.
     */
    private val liveChat: LiveData<LiveChat> = repository.liveChatFlow.asLiveData()

    // 상품 관련
    override val liveItemAuthority: LiveData<ResponseLiveItemAuthority> =
        repository.liveItemAuthority.asLiveData()

    /**
     * One-shot popups; clearEvents sets this back to null after handling, because LiveData replays
     * its last value to each new observer.
     */
    private val _popupEvent = MutableLiveData<PopupData>()
    override val popupEvent: LiveData<PopupData>
        get() = _popupEvent

    private val _toastEvent = MutableLiveData<ToastMessage>()
    override val toastEvent: LiveData<ToastMessage>
        get() = _toastEvent

    /**
     * Has no sources; it is only written with postValue(true) from popup confirm actions.
     */
    private val _finishEvent = MediatorLiveData<Boolean>().apply {
        value = false
    }
    override val finishEvent: LiveData<Boolean>
        get() = _finishEvent

    /**
     * Set to true on each request and never reset here; setValue notifies observers even when the
     * value is already true, so repeated requests still reach the view.
     */
    private val _hideKeyboard = MutableLiveData(false)
    override val hideKeyboard: LiveData<Boolean>
        get() = _hideKeyboard

    /**
     * Replaces the chat input text: empty after a send or when chat gets disabled, or the
     * highlighted message when a ban word is found.
     */
    private val _chatInputText = MutableLiveData<SpannableStringBuilder>()
    override val chatInputText: LiveData<SpannableStringBuilder>
        get() = _chatInputText

    // 관리자가 아니면 처음부터 숨김 모드로 시작
    private val _isCleanMode = MediatorLiveData<Boolean>().apply {
        // postValue lands on the main thread later, so value is still null right after
        // construction; every reader compares with true, so null counts as not clean.
        postValue(false)
        addSource(playerLive) { live ->
            if (live.status == "READY" || live.status == "PLAY" || live.status == "READY_PENDING" ||
                live.status == "PENDING" || live.status == "END"
            ) {
                // The starting mode is decided once, on the first of these statuses; after that
                // only toggleCleanMode changes it.
                removeSource(playerLive)
                postValue(!live.isManager(myUserIdx))
            }
        }
    }
    override val isCleanMode: LiveData<Boolean>
        get() = _isCleanMode

    /**
     * Starts from the stored preference; the first toggleCleanMode clears both this and the
     * preference.
     */
    private val _showCleanModeGuide = MutableLiveData(LivePreferences.getInstance().showCleanModeGuide)
    override val showCleanModeGuide: LiveData<Boolean>
        get() = _showCleanModeGuide

    /**
     * True after the controller auto-hides or is tapped away; flipped by toggleController.
     */
    private val isControllerHidden = MutableLiveData(false)
    /**
     * The like-effect switch, changed only through setLikeEffectEnabled.
     */
    private val likeEffectSetting = MutableLiveData(true)

    /**
     * True only while playing (PLAY, PENDING, READY_PENDING) with the switch on and clean mode
     * off; any of the three sources triggers a recompute through updateLikeEffectOn.
     */
    private val isLikeEffectOn = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(_isCleanMode) { cleanMode ->
            updateLikeEffectOn(this, cleanMode, liveStatus.value, likeEffectSetting.value)
        }
        addSource(liveStatus) { status ->
            updateLikeEffectOn(this, _isCleanMode.value, status, likeEffectSetting.value)
        }
        addSource(likeEffectSetting) { enabled ->
            updateLikeEffectOn(this, _isCleanMode.value, liveStatus.value, enabled)
        }
    }

    /**
     * The user's own free and paid like counts, passed straight from the repository.
     */
    override val myFreeLike: LiveData<Int> = repository.emitMyFreeLikeFlow.asLiveData()
    override val myPayLike: LiveData<Int> = repository.emitMyPayLikeFlow.asLiveData()

    // The like page's (o.LiveRoomFragment's) names of the four like values.
    override fun getStatus(): LiveData<Int> = myFreeLike
    override fun getError(): LiveData<Int> = myPayLike
    override fun getVideoInfo(): LiveData<Long> = otherFreeLike
    override fun getResult(): LiveData<Long> = otherPayLike

    /**
     * -1 marks the effect as off: a new count is replaced by -1 while isLikeEffectOn is false, and
     * turning the effect off pushes -1 at once, while turning it back on waits for the next count.
     */
    override val otherFreeLike: LiveData<Long> = MediatorLiveData<Long>().apply {
        addSource(repository.emitOtherFreeLikeFlow.asLiveData()) { like ->
            if (isLikeEffectOn.value == false) {
                value = -1L
                return@addSource
            }
            value = like
        }
        addSource(isLikeEffectOn) { on ->
            if (on == false) {
                value = -1L
            }
        }
    }

    /**
     * Same -1 rule as otherFreeLike, for paid likes.
     */
    override val otherPayLike: LiveData<Long> = MediatorLiveData<Long>().apply {
        addSource(repository.emitOtherPayLikeFlow.asLiveData()) { like ->
            if (isLikeEffectOn.value == false) {
                value = -1L
                return@addSource
            }
            value = like
        }
        addSource(isLikeEffectOn) { on ->
            if (on == false) {
                value = -1L
            }
        }
    }

    /**
     * Merged like total, passed on only to managers or while the like effect is on; a count of 0
     * or below is never passed, so the shown count keeps its last positive value.
     */
    override val likeCount: LiveData<Long> = MediatorLiveData<Long>().apply {
        addSource(likeCountMerger.merge(playerLive, totalLike)) { count ->
            val live = playerLive.value
            if ((live != null && live.isManager(myUserIdx)) || isLikeEffectOn.value == true) {
                if (count > 0L) {
                    value = count
                }
            }
        }
    }

    /**
     * Chat input visibility, recomputed from clean mode and each live update through
     * updateChatInputVisible.
     */
    private val isChatInputVisible = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(_isCleanMode) { cleanMode ->
            updateChatInputVisible(this, cleanMode, playerLive.value)
        }
        addSource(playerLive) { live ->
            updateChatInputVisible(this, _isCleanMode.value, live)
        }
    }

    // 화면 관련 Bundle
    override val connectArgs: LiveData<Bundle> = MediatorLiveData<Bundle>().apply {
        addSource(liveStatus) { status ->
            if (status == "CONNECT") {
                if (value == null) {
                    // The star id comes from saved state here, while the other bundles take it
                    // from repository.starUserIdx.
                    val starUserIdx = savedStateHandle.get<String>("starUserIdx") ?: ""
                    val bundle = Bundle()
                    bundle.putString("starUserIdx", starUserIdx)
                    value = bundle
                }
            } else {
                value = null
            }
        }
    }

    /**
     * Built once on READY; END leaves the current bundle in place, while any other status clears
     * it.
     */
    override val readyArgs: LiveData<Bundle> = MediatorLiveData<Bundle>().apply {
        addSource(liveStatus) { status ->
            if (status == "READY") {
                if (value == null) {
                    val bundle = Bundle()
                    bundle.putString("starUserIdx", repository.starUserIdx)
                    value = bundle
                }
            } else if (status != "END") {
                value = null
            }
        }
    }

    /**
     * Fires at most once: the first of these statuses emits an empty Bundle and detaches, so later
     * status changes never clear it.
     */
    override val playArgs: LiveData<Bundle> = MediatorLiveData<Bundle>().apply {
        addSource(liveStatus) { status ->
            when (status) {
                "PLAY", "PENDING", "READY", "READY_PENDING" -> {
                    removeSource(liveStatus)
                    value = Bundle()
                }
            }
        }
    }

    /**
     * Unlike readyArgs, a fresh bundle is emitted on each change into PENDING or READY_PENDING,
     * e.g. PENDING then READY_PENDING gives two new objects; END keeps the current one.
     */
    override val pendingArgs: LiveData<Bundle> = MediatorLiveData<Bundle>().apply {
        addSource(liveStatus) { status ->
            when (status) {
                "PENDING", "READY_PENDING" -> {
                    val bundle = Bundle()
                    bundle.putString("starUserIdx", repository.starUserIdx)
                    value = bundle
                }
                "END" -> {}
                else -> value = null
            }
        }
    }

    /**
     * Built once when the chat input becomes visible and dropped when it hides; viewType is 3 for
     * a manager and 2 otherwise, read from playerLive at build time.
     */
    override val chatArgs: LiveData<Bundle> = MediatorLiveData<Bundle>().apply {
        addSource(isChatInputVisible) { visible ->
            if (visible) {
                if (value == null) {
                    val live = playerLive.value
                    val viewType = if (live != null && live.isManager(myUserIdx)) 3 else 2
                    val bundle = Bundle()
                    bundle.putInt("viewType", viewType)
                    value = bundle
                }
            } else {
                value = null
            }
        }
    }

    /**
     * Keyed on isLikeEffectOn like chatArgs is on chat visibility; artistIP is read from
     * liveItemAuthority at that moment, so it is null if the authority has not arrived yet.
     */
    override val likeArgs: LiveData<Bundle> = MediatorLiveData<Bundle>().apply {
        addSource(isLikeEffectOn) { on ->
            if (on) {
                if (value == null) {
                    val live = playerLive.value
                    val viewType = if (live != null && live.isManager(myUserIdx)) 3 else 2
                    val artistIpUrl = liveItemAuthority.value?.artistIP
                    val bundle = Bundle()
                    bundle.putString("artistIPUrl", artistIpUrl)
                    bundle.putInt("viewType", viewType)
                    value = bundle
                }
            } else {
                value = null
            }
        }
    }

    // 상태
    private val _playState = MediatorLiveData<PlayState>().apply {
        // PLAY only for READY, PLAY and READY_PENDING; PENDING, CONNECT and END map to STOP. The
        // end popup, the error path and retryPlay also write this directly.
        value = PlayState.STOP
        addSource(liveStatus) { status ->
            val state = if (status == "READY" || status == "PLAY" || status == "READY_PENDING") {
                PlayState.PLAY
            } else {
                PlayState.STOP
            }
            if (value != state) {
                value = state
            }
        }
    }
    override val playState: LiveData<PlayState>
        get() = _playState

    /**
     * Emits only when the URL string changes, so repeated live updates with the same URL do not
     * notify observers.
     */
    override val playbackUrl: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(playerLive) { live ->
            val url = live.playbackUrl
            if (value != url) {
                value = url
            }
        }
    }

    /**
     * Menu bundles set by onMenuClicked: managers get managerMenuArgs, everyone else menuArgs.
     */
    private val _menuArgs = MutableLiveData<Bundle>()
    override val menuArgs: LiveData<Bundle>
        get() = _menuArgs

    private val _managerMenuArgs = MutableLiveData<Bundle>()
    override val managerMenuArgs: LiveData<Bundle>
        get() = _managerMenuArgs

    private val _nickNameArgs = MutableLiveData<Bundle>()
    override val nickNameArgs: LiveData<Bundle>
        get() = _nickNameArgs

    private val _shareArgs = MutableLiveData<Bundle>()
    override val shareArgs: LiveData<Bundle>
        get() = _shareArgs

    /**
     * True for the five statuses the screen handles; CONNECT or any other string gives false.
     */
    override val isStatusKnown: LiveData<Boolean> = liveStatus.map { status ->
        when (status) {
            "END", "PLAY", "PENDING", "READY", "READY_PENDING" -> true
            else -> false
        }
    }

    /**
     * Live time shows while playing outside clean mode; see updateTimeVisible.
     */
    override val isTimeVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            updateTimeVisible(this, _isCleanMode.value, status)
        }
        addSource(_isCleanMode) { cleanMode ->
            updateTimeVisible(this, cleanMode, liveStatus.value)
        }
    }

    /**
     * True only while playing in clean mode; isCleanModeIconVisible returns this same LiveData.
     */
    override val isCleanModeActive: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            updateCleanModeActive(this, _isCleanMode.value, status)
        }
        addSource(_isCleanMode) { cleanMode ->
            updateCleanModeActive(this, cleanMode, liveStatus.value)
        }
    }

    override val isCleanModeIconVisible: LiveData<Boolean>
        get() = isCleanModeActive

    /**
     * Hands playerLive and null to liveTimer, which produces the text; the timer is released in
     * onCleared.
     */
    override val liveTime: LiveData<String> = liveTimer.observeLiveTime(viewModelScope, playerLive, null)

    /**
     * Reports the manager role only for known statuses; before one arrives it stays false.
     */
    override val isManagerLive: LiveData<Boolean> = playerLive.map { live ->
        when (live.status) {
            "END", "PLAY", "PENDING", "READY", "READY_PENDING" -> live.isManager(myUserIdx)
            else -> false
        }
    }

    /**
     * Formatted with numberFormatter on each viewer count update.
     */
    override val viewerCountText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(viewerCount) { count ->
            value = numberFormatter.format(count)
        }
    }

    override val isViewerCountVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            updateViewerCountVisible(this, _isCleanMode.value, status)
        }
        addSource(_isCleanMode) { cleanMode ->
            updateViewerCountVisible(this, cleanMode, liveStatus.value)
        }
    }

    /**
     * Formatted total likes; unlike likeCount it is not gated by role or the like effect.
     */
    override val totalLikeText: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(totalLike) { count ->
            value = numberFormatter.format(count)
        }
    }

    /**
     * Resolves the star's display name once, from the first live update with a non-empty
     * starUserIdx, then detaches so the name never updates.
     */
    override val starUserName: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(playerLive) { live ->
            if (!live.starUserIdx.isNullOrEmpty()) {
                removeSource(playerLive)
                value = UserInfoManager.inst().getUserInfoWithIdx(live.starUserIdx).getUserName(application)
            }
        }
    }

    /**
     * Decided once: a manager gets false on the first update, a viewer gets true once status
     * reaches PLAY, READY_PENDING, PENDING or END; READY alone leaves it false.
     */
    override val isFollowVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(playerLive) { live ->
            if (live.isManager(myUserIdx)) {
                removeSource(playerLive)
                value = false
                return@addSource
            }
            val status = live.status
            if (status == "PLAY" || status == "READY_PENDING" || status == "PENDING" || status == "END") {
                removeSource(playerLive)
                value = true
            }
        }
    }

    /**
     * Menu button for viewers during playback outside clean mode; see updateMenuVisible.
     */
    override val isMenuVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(playerLive) { live ->
            updateMenuVisible(this, _isCleanMode.value, live)
        }
        addSource(_isCleanMode) { cleanMode ->
            updateMenuVisible(this, cleanMode, playerLive.value)
        }
    }

    /**
     * Visible while playing, outside clean mode, and not hidden by toggleController or the
     * auto-hide job.
     */
    override val isControllerVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(liveStatus) { status ->
            updateControllerVisible(this, _isCleanMode.value, status, isControllerHidden.value)
        }
        addSource(_isCleanMode) { cleanMode ->
            updateControllerVisible(this, cleanMode, liveStatus.value, isControllerHidden.value)
        }
        addSource(isControllerHidden) { hidden ->
            updateControllerVisible(this, _isCleanMode.value, liveStatus.value, hidden)
        }
    }

    override val isViewer: LiveData<Boolean> = playerLive.map { live ->
        !live.isManager(myUserIdx)
    }

    /**
     * Chat is enabled only for viewers when chatFlag is true; each switch to disabled also empties
     * the input and hides the keyboard.
     */
    override val isChatEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(playerLive) { live ->
            val enabled = !live.isManager(myUserIdx) && live.chatFlag == true
            if (value != enabled) {
                if (!enabled) {
                    _chatInputText.value = SpannableStringBuilder("")
                    _hideKeyboard.value = true
                }
                value = enabled
            }
        }
    }

    /**
     * Starts true and is recomputed from both ban values, the live and the nickname through
     * updateCanChat.
     */
    override val canChat: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(liveBan) { ban ->
            updateCanChat(this, ban, chatBan.value, playerLive.value, playerNickName.value)
        }
        addSource(chatBan) { ban ->
            updateCanChat(this, liveBan.value, ban, playerLive.value, playerNickName.value)
        }
        addSource(playerLive) { live ->
            updateCanChat(this, liveBan.value, chatBan.value, live, playerNickName.value)
        }
        addSource(playerNickName) { nickName ->
            updateCanChat(this, liveBan.value, chatBan.value, playerLive.value, nickName)
        }
    }

    /**
     * Chat text written by the view; the two maps below give empty and non-empty flags.
     */
    override val chatMessage: MutableLiveData<String> = MutableLiveData("")

    override val isChatMessageEmpty: LiveData<Boolean> = chatMessage.map { message ->
        message.isEmpty()
    }

    override val isChatMessageNotEmpty: LiveData<Boolean> = chatMessage.map { message ->
        message.isNotEmpty()
    }

    /**
     * False while a sendMessage call is in flight, so sendChat and the send button block a second
     * send.
     */
    private val _isChatSendEnabled = MutableLiveData(true)

    /**
     * Enabled only when sending is allowed and the text has a non-whitespace character, e.g. three
     * spaces give false.
     */
    override val isSendButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(chatMessage) { message ->
            updateSendButtonEnabled(this, message, _isChatSendEnabled.value)
        }
        addSource(_isChatSendEnabled) { enabled ->
            updateSendButtonEnabled(this, chatMessage.value, enabled)
        }
    }

    /**
     * True during the updateLive call started by retryPlay.
     */
    private val _isReconnecting = MutableLiveData(false)
    override val isReconnecting: LiveData<Boolean>
        get() = _isReconnecting

    /**
     * Holds no value until the first PENDING, READY_PENDING or PLAY; other statuses leave the last
     * value.
     */
    override val isPendingVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(liveStatus) { status ->
            when (status) {
                "PENDING", "READY_PENDING" -> value = true
                "PLAY" -> value = false
            }
        }
    }

    // 중복 수신을 막기 위해 최근 60개의 ckey와 비교
    private val _chatMessages = MediatorLiveData<List<ChatMessage>>().apply {
        value = emptyList()
        // Lines without a ckey are ignored; when chat is off or no live has arrived, an incoming
        // line clears the list instead of being added.
        addSource(liveChat) { chat ->
            val ckey = chat.ckey
            if (!ckey.isNullOrEmpty()) {
                val live = playerLive.value
                if (live == null || live.chatFlag != true) {
                    value = emptyList()
                    return@addSource
                }
                // Copies the list so the one already delivered to observers is not changed in
                // place.
                val messages = value?.let { ArrayList(it) } ?: ArrayList()
                // Only the last 60 are checked: with 100 lines held, a line whose ckey matches the
                // 10th is still appended.
                val recentMessages = messages.takeLast(60)
                if (recentMessages.isNotEmpty()) {
                    for (message in recentMessages) {
                        if (message.ckey == chat.ckey) {
                            return@addSource
                        }
                    }
                }
                // Missing sender, nickname or text become empty strings.
                messages.add(ChatMessage(ckey, chat.sender ?: "", chat.nickname ?: "", chat.text ?: ""))
                value = messages
            }
        }
        // Turning chat off clears the list, writing only when there is something to clear.
        addSource(playerLive) { live ->
            if (live.chatFlag != true) {
                if (!value.isNullOrEmpty()) {
                    value = emptyList()
                }
            }
        }
    }
    override val chatMessages: LiveData<List<ChatMessage>>
        get() = _chatMessages

    // The chat page's (o.LiveChatFragment's) names: its lines, its scroll request, and the touch below the list.
    override val items: LiveData<List<ChatMessage>>
        get() = chatMessages
    override val scrollEvent: LiveData<Boolean>
        get() = chatScrollEvent

    override fun handleProfileClicked() = onPlayerTouched()

    private val _chatScrollEvent = MutableLiveData(false)
    override val chatScrollEvent: LiveData<Boolean>
        get() = _chatScrollEvent

    /**
     * Empty observers: a MediatorLiveData listens to its sources only while it has an active
     * observer, so these keep chat lines and like counts updating even when no view observes them.
     */
    private val chatMessagesObserver = Observer<List<ChatMessage>> { }
    private val likeCountObserver = Observer<Long> { }
    private val myFreeLikeObserver = Observer<Int> { }
    private val myPayLikeObserver = Observer<Int> { }
    private val otherFreeLikeObserver = Observer<Long> { }
    private val otherPayLikeObserver = Observer<Long> { }

    /**
     * Must stay after the LiveData and observer properties it uses, since Kotlin runs initializers
     * and init blocks in textual order and an earlier block would see null fields.
     */
    init {
        _chatMessages.observeForever(chatMessagesObserver)
        likeCount.observeForever(likeCountObserver)
        myFreeLike.observeForever(myFreeLikeObserver)
        myPayLike.observeForever(myPayLikeObserver)
        otherFreeLike.observeForever(otherFreeLikeObserver)
        otherPayLike.observeForever(otherPayLikeObserver)

        // Joins the live once at creation: 0 means joined, 20000 shows the end popup, 60000 the
        // full popup, and any other non-zero result the join error popup.
        viewModelScope.launch {
            val result = repository.requestJoinLive()
            if (result == 20000) {
                showLiveEndPopup()
            } else if (result == 60000) {
                showLiveFullPopup()
            } else if (result != 0) {
                showJoinErrorPopup()
            }
        }
        // A toast is queued at creation whenever AppUtils.hasInternetTransport() returns true.
        if (AppUtils.hasInternetTransport()) {
            _toastEvent.value = ToastMessage(2131755270)
        }
    }

    /**
     * internal and mutable so code in this module can open and close the item panel; isDimmed
     * follows it.
     */
    internal val _itemPanelVisible = MutableLiveData(false)
    override val itemPanelVisible: LiveData<Boolean>
        get() = _itemPanelVisible

    // The chat page dims its lines while the item panel shows.
    override val isDimmed: LiveData<Boolean>
        get() = itemPanelVisible

    /**
     * Last error passed to onPlayerError.
     */
    private var playerError: PlayerError = PlayerError.NONE

    // 채팅 밴, 라이브 밴 검색
    private fun isChatAllowed(liveBan: Int?, chatBan: Int?, live: PlayerLive?): Boolean {
        // A value of 1 in either ban blocks chat outright. Otherwise chat is allowed when both are
        // 2, when one is 2 and the other 0 and the user is not in the other ban's list, or when
        // the user is in neither list. Example: liveBan 0, chatBan 0 and the user in the live ban
        // list gives false; liveBan 2, chatBan 0 for that same user gives true, since only the
        // chat ban list is checked. Null bans with a null live give true.
        return (liveBan == null || liveBan != 1) && (chatBan == null || chatBan != 1) &&
            (
                (liveBan == 2 && chatBan == 2) ||
                    (liveBan == 2 && chatBan == 0 && live != null && !live.isChatBanUser(myUserIdx)) ||
                    (chatBan == 2 && liveBan == 0 && live != null && !live.isLiveBanUser(myUserIdx)) ||
                    (
                        live?.isLiveBanUser(myUserIdx) != true &&
                            live?.isChatBanUser(myUserIdx) != true
                        )
                )
    }

    /**
     * Returns early when the result matches the current value, so the ban toast appears only on a
     * change to not allowed. When the result differs and the nickname is empty, the value becomes
     * false even if chat is allowed; onChatInputClicked then opens the nickname screen.
     */
    private fun updateCanChat(
        target: MediatorLiveData<Boolean>,
        liveBan: Int?,
        chatBan: Int?,
        live: PlayerLive?,
        nickName: String?
    ) {
        val allowed = isChatAllowed(liveBan, chatBan, live)
        if (allowed == target.value) {
            return
        }
        if (!allowed) {
            _toastEvent.value = ToastMessage(2131756027)
        }
        if (nickName.isNullOrEmpty()) {
            target.value = false
            return
        }
        target.value = allowed
    }

    /**
     * Managers never see this menu; END keeps the last value, other non-playing statuses and clean
     * mode hide it, and each write is skipped when unchanged.
     */
    private fun updateMenuVisible(target: MediatorLiveData<Boolean>, cleanMode: Boolean?, live: PlayerLive?) {
        if (live != null && live.isManager(myUserIdx)) {
            if (target.value != false) {
                target.value = false
            }
            return
        }
        val status = live?.status
        if (status == "END") {
            return
        }
        if (!(status == "PLAY" || status == "READY_PENDING" || status == "PENDING")) {
            if (target.value != false) {
                target.value = false
            }
            return
        }
        if (cleanMode == true) {
            if (target.value != false) {
                target.value = false
            }
            return
        }
        if (target.value != true) {
            target.value = true
        }
    }

    /**
     * Releases the repository and timer, cancels the three jobs, and removes the forever-observers
     * added in init so those mediators stop observing their sources.
     */
    override fun onCleared() {
        super.onCleared()
        repository.onCleared()
        liveTimer.release()
        cancelPauseJob()
        cancelRetryJob()
        cancelAutoHide()
        _chatMessages.removeObserver(chatMessagesObserver)
        likeCount.removeObserver(likeCountObserver)
        myFreeLike.removeObserver(myFreeLikeObserver)
        myPayLike.removeObserver(myPayLikeObserver)
        otherFreeLike.removeObserver(otherFreeLikeObserver)
        otherPayLike.removeObserver(otherPayLikeObserver)
    }

    /**
     * Resets each one-shot event so a re-attached view does not replay an old popup, toast or menu
     * request; _finishEvent and the state values are left as they are.
     */
    override fun clearEvents() {
        _popupEvent.value = null
        _toastEvent.value = null
        _menuArgs.value = null
        _managerMenuArgs.value = null
        _nickNameArgs.value = null
        _shareArgs.value = null
    }

    override fun updateLiveItemAuthority() {
        viewModelScope.launch {
            repository.updateLiveItemAuthority()
        }
    }

    /**
     * A false from AppUtils.debounce() drops the tap; the same guard fronts the other click
     * handlers.
     */
    override fun onScreenClicked() {
        if (!AppUtils.debounce()) {
            return
        }
        _hideKeyboard.value = true
        toggleController()
    }

    /**
     * _isCleanMode is flipped with postValue, so its value changes on a later main-thread pass,
     * not within this call. The guide preference is written false once and never set back here.
     */
    override fun toggleCleanMode() {
        if (!AppUtils.debounce()) {
            return
        }
        _hideKeyboard.value = true
        val cleanMode = _isCleanMode.value ?: false
        _isCleanMode.postValue(!cleanMode)
        if (_showCleanModeGuide.value == true) {
            _showCleanModeGuide.value = false
            LivePreferences.getInstance().showCleanModeGuide = false
        }
        scheduleAutoHide()
    }

    override fun onShareClicked() {
        if (!AppUtils.debounce()) {
            return
        }
        // The last two constructor arguments are passed as null and false.
        val shareData = LiveItemSelectShareData(liveId, repository.starUserIdx, null, false)
        val bundle = Bundle()
        bundle.putSerializable("live_item_select_share_data", shareData)
        _shareArgs.value = bundle
        scheduleAutoHide()
    }

    /**
     * Toasts when chat is not allowed, opens the nickname screen when it is allowed but no
     * nickname is set, and otherwise sets no event; each case restarts the auto-hide timer.
     */
    override fun onChatInputClicked() {
        if (!AppUtils.debounce()) {
            return
        }
        val allowed = isChatAllowed(liveBan.value, chatBan.value, playerLive.value)
        if (!allowed) {
            _toastEvent.value = ToastMessage(2131756027)
        } else if (playerNickName.value.isNullOrEmpty()) {
            // 닉네임이 없으면 닉네임 설정 화면을 띄운다
            val bundle = Bundle()
            // The nickname here is null or empty, and the live's banned nickname list goes along,
            // empty when no live has arrived.
            bundle.putString("nickName", playerNickName.value)
            val banList = playerLive.value?.liveNickNameBanList ?: emptyList()
            bundle.putStringArrayList("liveNickNameBanList", ArrayList(banList))
            _nickNameArgs.value = bundle
        }
        scheduleAutoHide()
    }

    /**
     * Managers get the manager menu with the current like-effect state (false if unknown); viewers
     * get the live id, star id and banned nickname list.
     */
    override fun onMenuClicked() {
        if (!AppUtils.debounce()) {
            return
        }
        val live = playerLive.value
        if (live != null && live.isManager(myUserIdx)) {
            val bundle = Bundle()
            val likeEffectOn = isLikeEffectOn.value
            bundle.putBoolean("isLikeEffectOn", likeEffectOn ?: false)
            _managerMenuArgs.value = bundle
        } else {
            val bundle = Bundle()
            bundle.putString("liveID", liveId)
            bundle.putString("starUserIdx", repository.starUserIdx)
            val banList = playerLive.value?.liveNickNameBanList ?: emptyList()
            bundle.putStringArrayList("liveNickNameBanList", ArrayList(banList))
            _menuArgs.value = bundle
        }
        scheduleAutoHide()
    }

    override fun sendChat() {
        if (_isChatSendEnabled.value == false) {
            return
        }
        if (!AppUtils.debounce()) {
            return
        }
        var message = chatMessage.value ?: ""
        if (message.isNotEmpty()) {
            // Each line break becomes one space, e.g. "hi\r\nthere" becomes "hi there"; \r\n is
            // tried first so a CRLF pair gives a single space.
            message = Regex("(\r\n|\r|\n|\n\r)").replace(message, " ")
        }
        // Blank text, including text that was only line breaks, sends nothing and leaves the input
        // as it is.
        if (!message.isBlank()) {
            val builder = SpannableStringBuilder(message)
            // 금칙어가 포함되어 있으면 강조 표시 후 전송하지 않는다
            if (BanWordHighlighter.highlightBanWords(banWords, banWordColor, builder, null)) {
                _toastEvent.value = ToastMessage(2131755057)
                // Puts the highlighted text back in the input so the user can edit it.
                _chatInputText.value = builder
                return
            }
            _chatInputText.value = SpannableStringBuilder("")
            _hideKeyboard.value = true
            val sendMessage = message
            // The send flag is cleared before the suspending call and set again after it, so the
            // button stays off for the whole request.
            viewModelScope.launch {
                _isChatSendEnabled.value = false
                repository.sendMessage(sendMessage)
                _isChatSendEnabled.value = true
            }
            // The scroll request goes out in its own coroutine, so it does not wait for the send
            // to finish.
            viewModelScope.launch {
                _chatScrollEvent.value = true
            }
        }
    }

    /**
     * Same as onScreenClicked without the debounce; handleProfileClicked also routes here.
     */
    override fun onPlayerTouched() {
        _hideKeyboard.value = true
        toggleController()
    }

    /**
     * Own messages get no menu; others get one menu item that leads to confirmChatAction for that
     * ckey.
     */
    override fun onChatLongClicked(ckey: String, sender: String, nickname: String) {
        if (sender == myUserIdx) {
            return
        }
        val title = PopupTitle(nickname)
        val items = listOf(PopupMenuItem(2131756704, 20, true) { confirmChatAction(ckey) })
        _popupEvent.value = PopupData(title, items)
    }

    /**
     * The player's like button (app.PlayActivity): one like, paid or free by the like authority, through the
     * first commit's emitDislike (PlayViewModelImpl.MediaDescriptionCompat.kt).
     */
    fun sendLike() {
        viewModelScope.launch {
            emitDislike()
        }
    }

    override fun updatePlayerNickName(nickName: String) {
        viewModelScope.launch {
            repository.updatePlayerNickName(nickName)
        }
    }

    /**
     * Not cancelable; confirming sets STOP and posts finish.
     */
    private fun showLiveEndPopup() {
        val builder = AlertBuilder(
            2131756621,
            onConfirm = {
                _playState.value = PlayState.STOP
                _finishEvent.postValue(true)
            },
            cancelable = false
        )
        _popupEvent.value = builder.build()
    }

    private fun cancelPauseJob() {
        if (::pauseJob.isInitialized) {
            pauseJob.cancel()
        }
    }

    private fun cancelRetryJob() {
        if (::retryJob.isInitialized) {
            retryJob.cancel()
        }
    }

    /**
     * Only managers can toggle, and only while playing; a null hidden state becomes false, which
     * shows the controller, and showing it restarts the 10-second auto-hide.
     */
    private fun toggleController() {
        val live = playerLive.value ?: return
        if (!(live.status == "PLAY" || live.status == "READY_PENDING" || live.status == "PENDING")) {
            return
        }
        if (!live.isManager(myUserIdx)) {
            return
        }
        val hidden = isControllerHidden.value
        val newHidden = if (hidden != null) !hidden else false
        isControllerHidden.value = newHidden
        if (!newHidden) {
            scheduleAutoHide()
        }
    }

    // 관리자 컨트롤러를 10초 뒤에 숨긴다
    private fun scheduleAutoHide() {
        // Does nothing for viewers or before the first live arrives.
        val live = playerLive.value
        if (live == null || !live.isManager(myUserIdx)) {
            return
        }
        // Cancelling the previous job first keeps a single pending hide, so each call restarts the
        // full 10 seconds.
        cancelAutoHide()
        autoHideJob = viewModelScope.launch {
            delay(10000L)
            if (autoHideJob.isCancelled) {
                return@launch
            }
            if (isControllerHidden.value == true) {
                return@launch
            }
            isControllerHidden.value = true
        }
    }

    private fun cancelAutoHide() {
        if (::autoHideJob.isInitialized) {
            autoHideJob.cancel()
        }
    }

    /**
     * Removes only the first line with this ckey; the break right after remove stops the loop
     * before the iterator touches the changed list, which could throw
     * ConcurrentModificationException.
     */
    private fun removeChatMessage(ckey: String) {
        // Nothing happens when the list is null.
        val messages = _chatMessages.value?.let { ArrayList(it) } ?: return
        var removed = false
        for (message in messages) {
            if (message.ckey == ckey) {
                messages.remove(message)
                removed = true
                break
            }
        }
        if (removed) {
            _chatMessages.value = messages
        }
    }

    /**
     * Shown when the join result is 60000; confirming posts finish.
     */
    private fun showLiveFullPopup() {
        val builder = AlertBuilder(
            2131756639,
            onConfirm = { _finishEvent.postValue(true) },
            cancelable = false
        )
        _popupEvent.value = builder.build()
    }

    /**
     * Shown by onStart when rejoining returns non-zero; it has a cancel button, but only confirm
     * posts finish.
     */
    private fun showRejoinFailPopup() {
        val builder = AlertBuilder(
            2131756628,
            cancelText = 2131756460,
            onConfirm = { _finishEvent.postValue(true) },
            cancelable = false
        )
        _popupEvent.value = builder.build()
    }

    private fun showJoinErrorPopup() {
        val builder = AlertBuilder(
            2131755189,
            onConfirm = { _finishEvent.postValue(true) },
            cancelable = false
        )
        _popupEvent.value = builder.build()
    }

    /**
     * Managers get a delete confirmation, others a report confirmation; both go through
     * reportLiveChat and then drop the line locally.
     */
    private fun confirmChatAction(ckey: String) {
        val live = playerLive.value
        if (live != null && live.isManager(myUserIdx)) {
            val builder = AlertBuilder(
                2131755192,
                cancelText = 2131756460,
                onConfirm = { deleteChat(ckey) },
                confirmText = 2131755255
            )
            _popupEvent.value = builder.build()
            return
        }
        val builder = AlertBuilder(
            2131756633,
            cancelText = 2131756460,
            onConfirm = { reportChat(ckey) },
            confirmText = 2131755255
        )
        _popupEvent.value = builder.build()
    }

    /**
     * The line is removed from the list only after reportLiveChat returns.
     */
    private fun deleteChat(ckey: String) {
        viewModelScope.launch {
            repository.reportLiveChat(ckey)
            removeChatMessage(ckey)
        }
    }

    private fun reportChat(ckey: String) {
        viewModelScope.launch {
            repository.reportLiveChat(ckey)
            removeChatMessage(ckey)
        }
    }

    /**
     * Action of the error popup's button: sets PLAY at once and shows reconnecting while
     * updateLive runs.
     */
    private fun retryPlay() {
        _playState.value = PlayState.PLAY
        retryJob = viewModelScope.launch {
            _isReconnecting.value = true
            repository.updateLive()
            _isReconnecting.value = false
        }
    }

    /**
     * Confirming calls requestLeaveLive and then posts finish; cancel only closes the popup.
     */
    override fun showLeavePopup() {
        val builder = AlertBuilder(
            2131756630,
            cancelText = 2131756460,
            onConfirm = {
                repository.requestLeaveLive()
                _finishEvent.postValue(true)
            },
            confirmText = 2131755255
        )
        _popupEvent.value = builder.build()
    }

    /**
     * URL_EXPIRE refreshes the live without a popup; NETWORK and ETC stop playback and show one
     * retry popup until NONE arrives; other errors only update playerError.
     */
    override fun onPlayerError(error: PlayerError) {
        playerError = error
        when (error) {
            PlayerError.URL_EXPIRE -> {
                viewModelScope.launch {
                    repository.updateLive()
                }
            }
            PlayerError.NETWORK, PlayerError.ETC -> {
                if (!isErrorPopupShown) {
                    isErrorPopupShown = true
                    _playState.value = PlayState.STOP
                    val title = PopupText(2131756626)
                    val message = PopupText(2131756627)
                    message.textColor = 2131099720
                    message.textSize = 14.0f
                    // The popup's only button calls retryPlay, and the popup is built not
                    // cancelable.
                    val button = PopupButton(2131756346) { retryPlay() }
                    _popupEvent.value = PopupData(
                        contents = listOf(title, message),
                        buttons = listOf(button),
                        cancelable = false
                    )
                }
            }
            PlayerError.NONE -> {
                // NONE opens the way for the next error popup and cancels any reconnect still
                // running.
                isErrorPopupShown = false
                cancelRetryJob()
            }
            else -> {}
        }
    }

    /**
     * The leave request is kept in pauseJob so an onStart that follows before it completes can
     * cancel it.
     */
    override fun onStop() {
        cancelPauseJob()
        pauseJob = viewModelScope.launch {
            repository.requestLeaveLive()
        }
    }

    /**
     * Cancels a pending leave, loads item authority once, and asks to join again; any non-zero
     * join result shows the rejoin failure popup.
     */
    override fun onStart() {
        cancelPauseJob()
        if (!isItemAuthorityLoaded) {
            viewModelScope.launch {
                repository.updateLiveItemAuthority()
                isItemAuthorityLoaded = true
            }
        }
        viewModelScope.launch {
            if (repository.requestJoinLive() != 0) {
                showRejoinFailPopup()
            }
        }
    }

    override fun refreshLive() {
        viewModelScope.launch {
            repository.updateLive()
        }
    }

    /**
     * postValue, so isLikeEffectOn recomputes on a later main-thread pass, while the toast is set
     * at once.
     */
    override fun setLikeEffectEnabled(enabled: Boolean) {
        likeEffectSetting.postValue(enabled)
        _toastEvent.value = ToastMessage(2131755168)
    }

    /**
     * Fixed limit of 50 characters for the chat input.
     */
    override val maxChatLength: Int
        get() = 50

    /**
     * Helpers shared by the mediators above; all but updateSendButtonEnabled write target only
     * when the new value differs, so observers are not notified for repeats.
     */
    companion object {

        /**
         * Order matters: END returns first and keeps whatever was last set. Example: PLAY with the
         * switch on and clean mode null gives true; the same with clean mode true gives false;
         * READY gives false regardless.
         */
        private fun updateLikeEffectOn(
            target: MediatorLiveData<Boolean>,
            cleanMode: Boolean?,
            status: String?,
            setting: Boolean?
        ) {
            if (status == "END") {
                return
            }
            if (!(status == "PLAY" || status == "READY_PENDING" || status == "PENDING")) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (setting == false) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (cleanMode == true) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (target.value != true) {
                target.value = true
            }
        }

        /**
         * Needs a live object, since null leaves the value unchanged; beyond the status and clean
         * mode checks, chatFlag must be true.
         */
        private fun updateChatInputVisible(target: MediatorLiveData<Boolean>, cleanMode: Boolean?, live: PlayerLive?) {
            if (live == null) {
                return
            }
            val status = live.status
            if (status == "END") {
                return
            }
            if (!(status == "PLAY" || status == "READY_PENDING" || status == "PENDING")) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (cleanMode == true) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (live.chatFlag != true) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (target.value != true) {
                target.value = true
            }
        }

        /**
         * Example: PLAY with clean mode null shows the time, PLAY with clean mode true hides it,
         * and READY hides it regardless.
         */
        private fun updateTimeVisible(target: MediatorLiveData<Boolean>, cleanMode: Boolean?, status: String?) {
            if (status == "END") {
                return
            }
            if (!(status == "PLAY" || status == "READY_PENDING" || status == "PENDING")) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            val visible = cleanMode != true
            if (target.value != visible) {
                target.value = visible
            }
        }

        /**
         * While playing this is true exactly when clean mode is on, the opposite of
         * updateTimeVisible.
         */
        private fun updateCleanModeActive(target: MediatorLiveData<Boolean>, cleanMode: Boolean?, status: String?) {
            if (status == "END") {
                return
            }
            if (!(status == "PLAY" || status == "READY_PENDING" || status == "PENDING")) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            val active = cleanMode == true
            if (target.value != active) {
                target.value = active
            }
        }

        /**
         * Same rule as updateTimeVisible, applied to the viewer count.
         */
        private fun updateViewerCountVisible(target: MediatorLiveData<Boolean>, cleanMode: Boolean?, status: String?) {
            if (status == "END") {
                return
            }
            if (!(status == "PLAY" || status == "READY_PENDING" || status == "PENDING")) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (cleanMode == true) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (target.value != true) {
                target.value = true
            }
        }

        /**
         * The controller needs a playing status, clean mode off and controllerHidden not true; a
         * null controllerHidden counts as shown.
         */
        private fun updateControllerVisible(
            target: MediatorLiveData<Boolean>,
            cleanMode: Boolean?,
            status: String?,
            controllerHidden: Boolean?
        ) {
            if (status == "END") {
                return
            }
            if (!(status == "PLAY" || status == "READY_PENDING" || status == "PENDING")) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (cleanMode == true) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (controllerHidden == true) {
                if (target.value != false) {
                    target.value = false
                }
                return
            }
            if (target.value != true) {
                target.value = true
            }
        }

        /**
         * Always writes, unlike the other helpers; a null sendEnabled disables the button, as does
         * a null or blank message.
         */
        private fun updateSendButtonEnabled(target: MediatorLiveData<Boolean>, message: String?, sendEnabled: Boolean?) {
            if (sendEnabled == true) {
                target.value = message != null && !message.isBlank()
                return
            }
            target.value = false
        }
    }
}

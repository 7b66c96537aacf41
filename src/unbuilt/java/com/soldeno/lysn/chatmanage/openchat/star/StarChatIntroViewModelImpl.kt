/*
 * Backs an intro screen for a star chat room: it loads the room, counts down to its start time,
 * and decides how the user joins. On creation it reads the room id from saved state and fetches
 * the room from the API; the result is merged into openChatInfo and passed through
 * applyOpenChatInfo, which fills the observable fields and starts a countdown coroutine. loadRoom
 * runs the join checks and either hands off to the view or calls joinWithUserProfile, and both
 * that and onJoinResponse end in saveProfileAndJoin. The attached view receives every outcome, and
 * callbacks made before attach are dropped.
 */
package com.soldeno.lysn.chatmanage.openchat.star

import androidx.databinding.ObservableField
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.R
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.RequestPutOpenChatJoin
import com.soldeno.lysn.data.model.api.ResponseGetOpenChat
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatJoin
import com.soldeno.lysn.domains.OpenChatInfo
import com.soldeno.lysn.domains.OpenChatUserProfile
import com.soldeno.lysn.domains.StarChatInfo
import com.soldeno.lysn.userobject.UserInfoManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.ApiCallbackWrapper
import common.ApiManager
import common.AppUtils
import common.ChatRoomListManager
import common.CommonUtil
import common.IntentExtras
import common.OpenChatIntroContract
import common.OpenChatIntroView
import common.TimeSyncManager
import common.TimeUtil
import common.WaitThumbImageHelper
import common.ResponseOpenChatInfo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StarChatIntroViewModelImpl @Inject constructor(
    private val app: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    OpenChatIntroContract {

    /**
     * Null until attach is called; every view call uses a safe call, so results that arrive while
     * it is null are silently lost.
     */
    private var view: OpenChatIntroView? = null

    /**
     * Empty when the saved state has no room index; init then skips the fetch entirely.
     */
    val roomId: String = savedStateHandle.get<String>(IntentExtras.EXTRA_ROOM_IDX) ?: ""
    val openChatInfo = OpenChatInfo()
    /**
     * Start time parsed from the star chat info; the countdown loop measures against it on every
     * tick.
     */
    private var endTimeMillis = 0L
    /**
     * The running countdown coroutine, kept so a new countdown or onCleared can cancel it.
     */
    private var job: Job? = null

    private val waitImage = ObservableField<String?>(null)
    override val waitImageData: LiveData<String?>
        get() = waitImage
    private val isLoading = ObservableField(false)
    override val isLoadingData: LiveData<Boolean>
        get() = isLoading
    private val remainingText = ObservableField("")
    private val messageResId = ObservableField(2131755844)
    private val showWaitMessage = ObservableField(false)
    override val showWaitMessageData: LiveData<Boolean>
        get() = showWaitMessage
    private val waitMessage = ObservableField("")
    private val isProcessing = ObservableField(false)
    override val isProcessingData: LiveData<Boolean>
        get() = isProcessing
    override val messageResIdData: LiveData<Int>
        get() = messageResId
    override val waitMessageData: LiveData<String>
        get() = waitMessage
    override val remainingTextData: LiveData<String>
        get() = remainingText

    /**
     * Fetching starts as soon as the view model is built, and isProcessing stays true until the
     * listener runs.
     */
    init {
        if (roomId.isEmpty()) {
            view?.onNoRoom()
        } else {
            // Asks for a time sync when CommonUtil reports none; the countdown later reads the
            // clock through CommonUtil.nowMillis.
            if (!CommonUtil.isSynced()) {
                TimeSyncManager.getInstance().syncTime(true, null)
            }
            isProcessing.update(true)
            val listener = object : IOnRequestListener {

                override fun onResult(isSuccess: Boolean, baseResponse: BaseResponse?) {
                    val response = baseResponse as ResponseGetOpenChat?
                    isProcessing.update(false)
                    if (response == null) {
                        view?.showToast(R.string.txt_http_exception)
                    } else if (response.getErrorCode() == 50014) {
                        view?.onRoomFull()
                    } else if (response.getErrorCode() == 50016 || response.getErrorCode() == 50017 || response.getErrorCode() == 50018) {
                        view?.showToast(R.string.txt_star_chat_not_started)
                    } else if (!isSuccess) {
                        view?.showToast(R.string.txt_http_exception)
                    } else {
                        // The fetched room is merged into the shared openChatInfo that loadRoom
                        // and joinWithUserProfile later read.
                        response.getOpenChat()?.let {
                            openChatInfo.putAll(it)
                            applyOpenChatInfo(openChatInfo)
                        }
                    }
                }
            }
            val params = BaseRequest().toMap()
            ApiManager.getInstance().api.getOpenChat(roomId, params).enqueue(ApiCallbackWrapper(listener))
        }
    }

    override fun checkAccess() {
        if (!AppUtils.isNetworkConnected()) {
            return
        }
        view?.onNoRoom()
    }

    /**
     * Checks run in a fixed order, and the first match ends the call: network, own user info and
     * index, status 4, existing membership, ban, then password or direct join.
     */
    override fun loadRoom() {
        if (!AppUtils.isNetworkConnected()) {
            return
        }
        val userInfo = UserInfoManager.inst().myUserInfo ?: return
        val myUseridx = userInfo.getUseridx() ?: return
        if (userInfo.getStatus() == 4) {
            view?.onRoomFull()
            return
        }
        // Membership test example: a room name of "12.34.56" splits into three ids, so a user
        // whose index is "34" is treated as joined and skips every later check.
        val roomInfo = ChatRoomListManager.instance.rooms?.get(roomId) as RoomInfo?
        // The room name holds the member ids separated by dots
        val isJoined: Boolean = roomInfo?.roomName?.takeIf { it.isNotEmpty() }?.let { Regex("\\.").split(it) }
            ?.let { members -> members.isNotEmpty() && members.contains(UserInfoManager.inst().getMyUserIdx()) } ?: false
        if (isJoined) {
            view?.onJoined(roomId)
            return
        }
        // A user counts as banned only when in the banned list and not also in the ban-canceled
        // list, so a cancelled ban lets the join go on.
        if (openChatInfo.getBannedList()?.contains(myUseridx) == true
            && openChatInfo.getBanCanceledList()?.contains(myUseridx) != true
        ) {
            view?.showError(50013)
            return
        }
        if (openChatInfo.isPasswordRequire()) {
            view?.onPasswordRequired(roomId)
        } else {
            joinWithUserProfile()
        }
    }

    override fun onBroadcast(intent: Intent?) {
        // Broadcasts for other rooms, or with no room extra, are ignored.
        if ((intent?.getStringExtra(IntentExtras.EXTRA_ROOM_IDX)).equals(roomId)) {
            when (intent?.action ?: return) {
                "com.tordanex.bubble.sports.open_chat_deleted",
                "com.tordanex.bubble.sports.open_chat_end" -> view?.showToast(R.string.txt_star_chat_not_started)
                "com.tordanex.bubble.sports.star_chat_info_changed" ->
                    intent.getSerializableExtra("StarChatInfo")?.let {
                        if (it is StarChatInfo) {
                            openChatInfo.setStarChatInfo(it)
                            applyOpenChatInfo(openChatInfo)
                        }
                    }
            }
        }
    }

    override fun attach(view: OpenChatIntroView) {
        this.view = view
    }

    /**
     * Only which == -1 leads to a join; any other dialog result does nothing.
     */
    override fun onDialogResult(which: Int) {
        if (which == -1) {
            joinWithUserProfile()
        }
    }

    /**
     * With a chat image, the image keys are set through WaitThumbImageHelper first and the
     * returned keys go into the profile; without one, the profile carries only message and
     * nickname.
     */
    override fun onJoinResponse(response: ResponseOpenChatInfo?) {
        if (response == null) {
            view?.onLoadFailed()
            return
        }
        if (response.chatImage != null) {
            isProcessing.update(true)
            WaitThumbImageHelper.setWaitThumbImageKey(
                app,
                response.imageKey,
                response.thumbKey,
                response.chatImage,
                response.waitImageKey,
                response.extraKey
            ) { isSuccess: Boolean, imageKey: String?, thumbKey: String? ->
                isProcessing.update(false)
                if (isSuccess) {
                    val profile = OpenChatUserProfile().apply {
                        setImageKey(imageKey)
                        setThumbKey(thumbKey)
                        setMessage(response.message)
                        setNickname(response.nickname)
                    }
                    saveProfileAndJoin(profile)
                } else {
                    view?.showError(R.string.txt_http_exception)
                }
            }
        } else {
            val profile =
                OpenChatUserProfile().apply { setMessage(response.message); setNickname(response.nickname) }
            saveProfileAndJoin(profile)
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelJobIfAny()
    }

    /**
     * Each field update is skipped when the star chat info or that value is null, so earlier
     * values stay on screen.
     */
    private fun applyOpenChatInfo(openChatInfo: OpenChatInfo) {
        isLoading.update(true)
        openChatInfo.getStarChatInfo()?.getWaitImageKey()?.let {
            val url: String = CommonUtil.buildImageUrl(
                app,
                it
            )
            waitImage.update(url)
        }
        openChatInfo.getStarChatInfo()?.getWaitMessage()?.let {
            waitMessage.update(it)
        }
        openChatInfo.getStarChatInfo()?.getStartTime()?.let { time ->
            endTimeMillis = TimeUtil.parseStartTime(time)
            // Cancelling the previous job first keeps exactly one countdown loop running when info
            // is applied again.
            cancelJobIfAny()
            job = viewModelScope.launch {
                val time = CommonUtil.nowMillis()
                // The gap between CommonUtil.nowMillis() and the device clock is taken once, then
                // each tick adds it to the device time. Example: device time 1,000,000, nowMillis
                // 1,002,000 gives an offset of 2,000 ms.
                val offset = time - System.currentTimeMillis()
                while (true) {
                    val remainMillis = endTimeMillis - (System.currentTimeMillis() + offset)
                    // Conversion truncates, so 999 ms remaining gives 0 seconds and ends the loop;
                    // a start time already past gives a negative value and goes straight to the
                    // wait state.
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(remainMillis)
                    if (seconds <= 0) {
                        cancelJobIfAny()
                        showWaitState()
                        break
                    }
                    updateCountdown(seconds)
                    // Ticks many times per second, so the displayed seconds change close to the
                    // real second boundary.
                    delay(55L)
                }
            }
        }
    }

    /**
     * Joins at once when openChatInfo already holds a profile for the current user; otherwise the
     * view is told via onJoinPending.
     */
    private fun joinWithUserProfile() {
        val myUseridx = UserInfoManager.inst().getMyUserIdx()
        val profile = openChatInfo.getOpenChatUserProfile(myUseridx)

        if (profile != null) {
            saveProfileAndJoin(profile)
        } else {
            view?.onJoinPending(roomId)
        }
    }

    /**
     * Error code 0 means joined; a null response has no error code and falls into the generic HTTP
     * toast branch.
     */
    private fun saveProfileAndJoin(profile: OpenChatUserProfile) {
        isProcessing.update(true)
        val request = RequestPutOpenChatJoin(true, profile)
        ApiManager.getInstance().joinOpenChat(roomId, request, object : IOnRequestListener {

            override fun onResult(isSuccess: Boolean, baseResponse: BaseResponse?) {
                val response = baseResponse as ResponsePutOpenChatJoin?
                isProcessing.update(true)

                when (response?.getErrorCode()) {
                    0 -> view?.onJoined(roomId)
                    50003 -> view?.showToast(R.string.ment_nologinforopenchat)
                    50008,
                    50012,
                    50004,
                    50013 -> view?.showToast(R.string.ment_badgeteamidx_for_openchat)
                    50014 -> view?.onRoomFull()
                    50016, 50017, 50018 -> view?.showToast(R.string.txt_star_chat_not_started)
                    else -> view?.showToast(R.string.txt_http_exception)
                }
            }
        })
    }

    private fun cancelJobIfAny() {
        job?.cancel()
    }

    /**
     * Reached once the countdown reaches zero, replacing the countdown message with the
     * not-started-yet one and showing the wait message.
     */
    private fun showWaitState() {
        messageResId.set(R.string.txt_star_chat_not_started_yet)
        remainingText.set(app.getString(2131756893));
        showWaitMessage.set(true)
    }

    /**
     * Switches the message resource to the will-start-soon string on the first tick, then only
     * updates the time text.
     */
    private fun updateCountdown(seconds: Long) {
        if (messageResId.get() != R.string.txt_star_chat_will_start_soon) {
            messageResId.set(R.string.txt_star_chat_will_start_soon)
        }
        // Example: 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds.
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
        val secs = seconds % 60

        val newText = String.format("", hours, minutes, secs)
        if (remainingText.get() != newText) {
            remainingText.set(newText)
        }
    }
}

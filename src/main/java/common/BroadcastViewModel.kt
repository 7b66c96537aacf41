/*
 * A contract for what a broadcaster screen's view model offers its view: click and touch handlers,
 * setters that feed it outside state, and outputs for status, likes, chat, dialogs, permissions
 * and toasts. Most outputs are LiveData, but the camera event is a StateFlow, which always holds a
 * current value, so a new collector gets the latest pair at once. Several outputs are nullable, so
 * they can hold no dialog, option sheet, chat view or request.
 */
package common

import android.os.Bundle
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface BroadcastViewModel {
    fun onClickBack()
    fun clearEvents()
    fun isPlaying(): Boolean
    fun getStatusActive(): LiveData<Boolean>
    fun getElapsedTime(): LiveData<String>
    fun getStatusVisible(): LiveData<Boolean>
    fun getReadyStatus(): LiveData<Boolean>
    fun getWaitingStatus(): LiveData<Boolean>
    fun onClickExit()
    fun onClickScreen()
    fun onClickSetting()
    fun onClickVideo()
    fun onClickMic()
    fun onClickSwitchCamera()
    fun onClickStart()
    fun setInBackground(inBackground: Boolean)
    fun setBroadcastStarted(started: Boolean)
    /**
     * Each of these takes a LiveData rather than a value, so an implementation can follow later
     * changes instead of one snapshot.
     */
    fun setVideoOnSource(source: LiveData<Boolean>)
    fun setVideoStateSource(source: LiveData<Boolean>)
    fun setMicOnSource(source: LiveData<Boolean>)
    fun applyOption(videoOn: Boolean, likeEffectOn: Boolean, chatOn: Boolean)
    fun setLikeEffect(on: Boolean)
    fun getLastChatFlagChangedTime(): Long?
    fun setChatEnable(enable: Boolean)
    fun getAudioOnlyMode(): LiveData<Boolean>
    fun getPipMode(): LiveData<Boolean>
    fun onTouchScreen()
    fun showChatMenu(ckey: String, userId: String, title: String)
    fun getVideoOn(): LiveData<Boolean>
    fun getCurrentPage(): LiveData<Int>
    fun getCurrentTab(): LiveData<Int>
    fun getOtherFreeLike(): LiveData<Long>
    fun getOtherPayLike(): LiveData<Long>
    fun getUiVisible(): LiveData<Boolean>
    fun getFinish(): LiveData<Boolean>
    fun getMenuVisible(): LiveData<Boolean>
    fun getTotalLikeText(): LiveData<String>
    fun getPlayed(): LiveData<Boolean>
    fun getLikeIncrease(): LiveData<Long>
    fun getChatList(): LiveData<List<ChatMessage>>
    fun getPlayStarted(): LiveData<Boolean>
    fun getMicOn(): LiveData<Boolean>
    fun getNoticeMessage(): LiveData<String>
    fun peekQueuedText(): String?
    fun getPreparing(): LiveData<Boolean>
    fun getLoading(): LiveData<Boolean>
    fun getButtonState(): LiveData<BroadcastButtonState>
    fun getCameraEvent(): StateFlow<Pair<CameraEvent, Boolean>>
    fun getViewerCountText(): LiveData<String>
    fun getStreamInfo(): LiveData<Bundle>
    fun getOptionSetting(): LiveData<Bundle?>
    fun getChatView(): LiveData<Bundle?>
    fun getLikeEffectView(): LiveData<Bundle?>
    fun getFinishResult(): LiveData<Bundle>
    fun getPlaySetting(): LiveData<Bundle>
    fun setLanguageFilter(language: String)
    fun getDialog(): LiveData<PopupData?>
    fun getEndDialog(): LiveData<PopupData>
    /**
     * Nullable, so it can hold no request. A request pairs the permission types with the
     * PermissionListener that is handed them.
     */
    fun getPermissionRequest(): LiveData<Pair<List<Permissions.Type>, PermissionListener>?>
    fun getToast(): LiveData<ToastMessage?>
}

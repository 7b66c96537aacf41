/*
 * The live playback screen's contract: nearly all state is LiveData the screen observes, including
 * Bundle arguments for its sub-parts (connect, ready, play, pending, chat, like, menu, share),
 * like counts, chat input and clean mode, while its functions forward taps, lifecycle calls and
 * player errors.
 */
package common

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.live.player.model.ResponseLiveItemAuthority

interface PlayViewModel {
    val liveItemAuthority: LiveData<ResponseLiveItemAuthority>
    val popupEvent: LiveData<PopupData>
    val toastEvent: LiveData<ToastMessage>
    val finishEvent: LiveData<Boolean>
    val hideKeyboard: LiveData<Boolean>
    val chatInputText: LiveData<SpannableStringBuilder>
    val isCleanMode: LiveData<Boolean>
    val showCleanModeGuide: LiveData<Boolean>
    /**
     * The user's own likes are Int, while other users' likes and the total likeCount are Long.
     */
    val myFreeLike: LiveData<Int>
    val myPayLike: LiveData<Int>
    val otherFreeLike: LiveData<Long>
    val otherPayLike: LiveData<Long>
    val likeCount: LiveData<Long>
    val connectArgs: LiveData<Bundle>
    val readyArgs: LiveData<Bundle>
    val playArgs: LiveData<Bundle>
    val pendingArgs: LiveData<Bundle>
    val chatArgs: LiveData<Bundle>
    val likeArgs: LiveData<Bundle>
    val playState: LiveData<PlayState>
    val playbackUrl: LiveData<String>
    val menuArgs: LiveData<Bundle>
    val managerMenuArgs: LiveData<Bundle>
    val nickNameArgs: LiveData<Bundle>
    val shareArgs: LiveData<Bundle>
    val isStatusKnown: LiveData<Boolean>
    val isTimeVisible: LiveData<Boolean>
    val isCleanModeActive: LiveData<Boolean>
    val isCleanModeIconVisible: LiveData<Boolean>
    val liveTime: LiveData<String>
    val isManagerLive: LiveData<Boolean>
    val viewerCountText: LiveData<String>
    val isViewerCountVisible: LiveData<Boolean>
    val totalLikeText: LiveData<String>
    val starUserName: LiveData<String>
    val isFollowVisible: LiveData<Boolean>
    val isMenuVisible: LiveData<Boolean>
    val isControllerVisible: LiveData<Boolean>
    val isViewer: LiveData<Boolean>
    val isChatEnabled: LiveData<Boolean>
    val canChat: LiveData<Boolean>
    /**
     * chatMessage is the only MutableLiveData in this contract, so the chat field's text can be
     * written from the view.
     */
    val chatMessage: MutableLiveData<String>
    val isChatMessageEmpty: LiveData<Boolean>
    val isChatMessageNotEmpty: LiveData<Boolean>
    val isSendButtonEnabled: LiveData<Boolean>
    val isReconnecting: LiveData<Boolean>
    val isPendingVisible: LiveData<Boolean>
    val chatMessages: LiveData<List<ChatMessage>>
    val chatScrollEvent: LiveData<Boolean>
    val itemPanelVisible: LiveData<Boolean>
    fun clearEvents()
    fun updateLiveItemAuthority()
    fun onScreenClicked()
    fun toggleCleanMode()
    fun onShareClicked()
    fun onChatInputClicked()
    fun onMenuClicked()
    fun sendChat()
    fun onPlayerTouched()
    /**
     * Takes the long-clicked chat's ckey, sender and nickname as plain strings.
     */
    fun onChatLongClicked(ckey: String, sender: String, nickname: String)
    fun updatePlayerNickName(nickName: String)
    fun showLeavePopup()
    /**
     * Takes PlayerError, not the surface's PlaybackError, though both enums list the same five
     * values.
     */
    fun onPlayerError(error: PlayerError)
    fun onStop()
    fun onStart()
    fun refreshLive()
    fun setLikeEffectEnabled(enabled: Boolean)
    /**
     * maxChatLength is a plain Int rather than LiveData, so it is read directly, not observed.
     */
    val maxChatLength: Int
}

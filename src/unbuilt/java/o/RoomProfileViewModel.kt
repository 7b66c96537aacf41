/*
 * Holds a team room's profile and chat settings, copied from a ResponseGetConfirmStarUser by the
 * second constructor. It exposes room name, description and profile images as LiveData, together
 * with alert and loading state. Loading is counted, so each startLoading needs one matching
 * stopLoading. onProfileImageResult ends the load that the caller started for an image step and,
 * on success, calls saveRoomProfile. saveRoomProfile starts a new load, sends the current name and
 * description with the new image URLs, and writes the returned URLs back into the image LiveData.
 */
package o

import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.LiveData
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.RequestPutTeamRoomProfile
import com.soldeno.lysn.data.model.api.ResponseGetConfirmStarUser
import com.soldeno.lysn.data.model.api.ResponsePutTeamRoomProfile
import com.soldeno.lysn.domains.Alert
import com.soldeno.lysn.domains.AlertHelper
import com.soldeno.lysn.domains.AlertType
import com.soldeno.lysn.domains.MqttServerInfo
import com.soldeno.lysn.userobject.UserInfoManager

class RoomProfileViewModel : ProfileSource {
    /**
     * Counts outstanding requests. _loading turns true on the first start and false only when the
     * count is back to zero. For example, two starts and then one stop leave the count at 1 and
     * loading still true.
     */
    private var loadingCount = 0 // loading state
    private var twitterUrl = ""
    var starTalkSettingUrl = ""
    var msgLimit = 1 // default value
    var bgImage = ""
    var banWords: Set<String>? = null
    private var banWordsInReply: Set<String>? = null
    private var bubbleTeamArtist = false
    var teamUseridx = ""
    var manager = ""
    var teamMqttServers: List<MqttServerInfo>? = null
    // * 스타 채팅 MQTT
    var teamArtistPubTopic = ""
    var teamArtistSubTopic = ""
    var teamMessageSubTopic = ""

    // * 프로필 정보
    private val _roomName: MutableLiveData<String> = MutableLiveData("")
    val roomName: LiveData<String> = _roomName // 팀방 이름 LiveData

    private val _description: MutableLiveData<String> = MutableLiveData("")
    val description: LiveData<String> = _description // 팀방 설명 LiveData

    // 프로필 이미지
    private val _openChatProfileImg: MutableLiveData<String> = MutableLiveData("")
    val openChatProfileImg: LiveData<String> = _openChatProfileImg

    // 프로필 썸네일 이미지
    private val _openChatProfileThumbImg: MutableLiveData<String> = MutableLiveData("")
    val openChatProfileThumbImg: LiveData<String> = _openChatProfileThumbImg

    // * Alert and Loading
    private val _alert: MutableLiveData<Alert> = MutableLiveData()
    override fun alertState(): LiveData<Alert> = _alert

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun loadingState(): LiveData<Boolean> = _loading

    val _event: MutableLiveData<ProfileEvent> = MutableLiveData()
    val event: LiveData<ProfileEvent> = _event

    val _dismissEvent: MutableLiveData<ProfileEvent> = MutableLiveData()
    val dismissEvent: LiveData<ProfileEvent> = _dismissEvent

    // * 기본 생성자
    constructor()

    // * Profile을 적용한 생성자
    constructor(user: ResponseGetConfirmStarUser) {
        twitterUrl = user.twitterUrl.orEmpty()
        starTalkSettingUrl = user.starTalkSettingUrl.orEmpty()
        msgLimit = user.msgLimit

        bgImage = user.bgImage.orEmpty() // 배경화면 이미지 URL
        // 금지어
        banWords = user.banWords?.toSet()
        banWordsInReply = user.banWordsInReply?.toSet()

        bubbleTeamArtist = user.isBubbleTeamArtist

        teamUseridx = user.team_useridx.orEmpty()
        manager = user.manager.orEmpty()
        // A new ArrayList is built from the response's list, and a null list stays null.
        teamMqttServers = user.teamMqttServerList?.let { ArrayList(it) }

        teamArtistPubTopic = user.teamArtistPubTopic.orEmpty()
        teamArtistSubTopic = user.teamArtistSubTopic.orEmpty()
        teamMessageSubTopic = user.teamMessageSubTopic.orEmpty()

        _roomName.value = user.roomName.orEmpty()
        _description.value = user.description.orEmpty()
        _openChatProfileImg.value = user.openChatProfileImg.orEmpty()
        _openChatProfileThumbImg.value = user.openChatProfileThumbImg.orEmpty()
    }

    // * Loading start
    fun startLoading() {
        ++loadingCount

        // The check skips setValue when loading is already true, because LiveData notifies
        // observers even when the value is the same.
        if (_loading.value != true)
            _loading.setValue(true)
    }

    // * Loading stop
    private fun stopLoading() {
        --loadingCount
        if (0 == loadingCount) {
            if (true == _loading.value) {
                _loading.setValue(false)
            }
        }
    }

    // * Profile Listener
    class ProfileListener(private val viewModel: RoomProfileViewModel) : IOnRequestListener {
        override fun onResult(isSuccess: Boolean, response: BaseResponse?) {
            val resp = response as ResponsePutTeamRoomProfile?
            viewModel.stopLoading()
            // When isSuccess is false, nothing changes and no alert is raised. A toast alert is
            // shown only when the call succeeded but ret is not true or errorCode is non-zero.
            if (isSuccess == true) {
                if (resp?.ret == true && resp.errorCode == 0) {
                    // Only the room name is refreshed here, and a null roomName in the response
                    // keeps the current value.
                    resp.roomName?.let { viewModel._roomName.value = it }
                } else {
                    viewModel._alert.value = AlertHelper.getAlert(AlertType.TOAST, response)
                }
            }
        }
    }

    // * Profile 저장
    fun saveRoomProfile(openChatProfileImg: String, openChatProfileThumbImg: String) {
        startLoading()

        // The request takes the current roomName and description LiveData values, so those fields
        // are sent as they stand alongside the new image URLs.
        val reqRoomProfile = RequestPutTeamRoomProfile(
            UserInfoManager.inst().myUserIdx,
            openChatProfileImg,
            openChatProfileThumbImg,
            roomName.value,
            description.value
        )

        TeamRoomApi.instance.putTeamRoomProfile(reqRoomProfile,
            IOnRequestListener { isSuccess, response ->
                val res = response as ResponsePutTeamRoomProfile?
                stopLoading()
                if (true == isSuccess) {
                    if (true == res?.ret && 0 == res.errorCode) { // 저장 성공
                        // Each image LiveData is updated only when the response carries a non-null
                        // value for it.
                        res.openChatProfileImg?.let { _openChatProfileImg.value = it }
                        res.openChatProfileThumbImg?.let { _openChatProfileThumbImg.value = it }

                    } else
                        _alert.value = AlertHelper.getAlert(AlertType.TOAST, res)
                }
            })
    }

    companion object {
        // * Loading 종료 후 성공하면 Profile 저장
        @JvmStatic
        fun onProfileImageResult(
            viewModel: RoomProfileViewModel,
            isSuccess: Boolean,
            openChatProfileImg: String?,
            openChatProfileThumbImg: String?
        ) {
            // This balances the startLoading that the caller made before the image step. On
            // success, both URLs must be non-null, because the !! operators throw on null before
            // any save is sent.
            viewModel.stopLoading()
            if (isSuccess) {
                viewModel.saveRoomProfile(openChatProfileImg!!, openChatProfileThumbImg!!)
            }
        }
    }
}

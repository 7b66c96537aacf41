/*
 * Holds one open chat room as a data class mapped by Gson, with the JSON keys "name" and
 * "openChatStatus" read into roomName and status. One computed property uses the star chat or
 * bubble talk star list and the member profiles to find the star's nickname.
 */
package com.soldeno.lysn.data.local.message

import com.soldeno.lysn.domains.HashTagData
import com.soldeno.lysn.domains.OpenChatUserProfile
import com.google.gson.annotations.SerializedName

data class OpenChat (
    val moimIdx: Long?,
    var moimName: String?,
    var groupName: String?,
    @SerializedName("name")
    val roomName: String?,
    val description: String?,
    val hashTags: List<HashTagData?>?,
    val openChatProfileImg: String?,
    val openChatProfileThumbImg: String?,
    val allowOnlyDefaultProfile: Boolean?=false,
    val allowSearch: Boolean?=false,
    val isAnnouncementOnly: Boolean?=false,
    val participantCount: Int?,
    val maxParticipantCount: Int?,
    val manager: String?,
    val subManager: List<String?>?,
    val inviteLink: String?,
    val created: String?,
    val updated: String?,
    val passwordRequire: Boolean?=false,
    val activeOpenedUser: List<String>?,
    val friendAddableUser: List<String>?,
    val openChatUserProfileList: List<OpenChatUserProfile?>?,
    val banned: List<String?>?,
    val banCanceled: List<String?>?,
    val blocked: List<String?>?,
    val stopped: List<String?>?,
    val stopCanceled: List<String?>?,
    @SerializedName("openChatStatus")
    val status: Int?,
    val openChatBanWords: List<String?>?,
    val maxInputLength: Int?,
    val starChat: StarChat?,
    val bubbleTalk: BubbleTalk?
){
    /**
     * Nickname of the room's first star in the open chat profiles, or null. starChat's star users
     * are used when starChat is set, else bubbleTalk's.
     */
    val tordaNexRoomStarName: String?
        get() {
            // starChat is a val, so the smart cast is allowed; once starChat is set, bubbleTalk is
            // not read, even when starChat's list is empty.
            val stars = if (starChat != null) starChat.starUser else bubbleTalk?.starUser
            val starIdx = stars?.firstOrNull() ?: return null
            // Only the first star is matched, by useridx; for stars ["s1"], the nickname of the
            // profile whose useridx is "s1" is returned, else null.
            return openChatUserProfileList?.firstOrNull { it?.useridx == starIdx }?.nickname
        }

    companion object {
        /**
         * This class never checks subManager against this count.
         */
        const val SUB_MANAGER_MAX_COUNT = 3
        const val PREF_NAME_SHOW_IN_OUT_MESSAGE = "prefNameHideInOutMessage"
    }
}

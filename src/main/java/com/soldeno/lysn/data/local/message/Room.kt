/*
 * Holds one chat room's state and derives two things from it: a bubble title, and the member
 * indices the current user may chat with. Member indices come from splitting name on '.'.
 * getChatAvailableUseridxList narrows those indices using the ban, stop and star-chat checks
 * below, which compare open-chat lists against the current user from UserInfoManager. For TordaNex
 * rooms without a stored name, the title is built by RoomNames from the member list.
 */
package com.soldeno.lysn.data.local.message

import android.content.Context

import com.soldeno.lysn.userobject.UserInfoManager
import o.RoomNames

data class Room (
    var roomidx : String,
    var name: String?,
    var roomsLastIdx: Map<String, Long>?,
    var lastChatIdx: Long?,
    var lastChatTime: String?,
    var lastDelChatIdx: Long?,
    var editedname: String?,
    var roomalarm: Boolean? = true,// 내 방알림 정보
    var roomfavorite: Boolean? = false,// 내 즐겨찾기(마이폴더) 정보
    var unreadCount: Int?,
    var roomType: Int?,
    var openPungCheckTime: Long?,
    var bgImageList: List<String>?,
    var blockMenuList: List<String>?,
    val roomInputType: Int?,
    var announce: Announce?,
    var topicInfo: Topic?,
    var openChat: OpenChat?,  //오픈채팅방이면 정보를 갖고있음
    var roomOptions: RoomOptions?
) {
    companion object {
        const val BUBBLE_REPLY_MESSAGE_COUNT = 3
    }

    private val mobileVerifies : HashMap<String, Long> = HashMap()

    /**
     * Returns "" when context is null, the room type is not TordaNex, or the chosen title is null.
     */
    fun getTordaNexBubbleTitle(context: Context?): String {
        // Type 15 uses the open chat's room name. Other TordaNex types prefer tordaNexRoomStarName
        // and otherwise format the member list. A null at any step becomes "" through the elvis
        // below.
        return if (context != null && RoomTypeChecks.isTordaNexRoomType(roomType)) {
            if (roomType == 15) {
                openChat?.roomName
            } else {
                if (openChat != null) {
                    if (openChat?.tordaNexRoomStarName != null) openChat?.tordaNexRoomStarName
                    else {
                        val usersIdx = getUsersidxFromName()
                        val roomName = RoomNames.formatter(context).format(usersIdx)
                        RoomNames.getTitle(context, roomidx, roomName)
                    }
                } else {
                    val usersIdx = getUsersidxFromName()
                    val roomName = RoomNames.formatter(context).format(usersIdx)
                    RoomNames.getTitle(context, roomidx, roomName)
                }
            } ?: ""
        } else ""
    }

    // name 은 '.' 으로 구분된 사용자 idx 목록
    fun getUsersidxFromName(): List<String> = kotlin.runCatching {
        // Empty segments are dropped, so "12..34." yields ["12", "34"]. A null name or any thrown
        // exception yields an empty list.
        name?.run {
            split(".").filter { it.isNotEmpty() }.run {
                if (isNotEmpty())
                    // Scanning backwards keeps everything up to the last non-empty entry; after
                    // the filter that is the whole list.
                    listIterator(size).run {
                        while (hasPrevious()) {
                            if (previous().isNotEmpty())
                                return@run subList(0, nextIndex() + 1)
                        }
                        emptyList()
                    } else {
                    emptyList()
                }
            }
        }
    }.getOrDefault(emptyList()) ?: emptyList()


    fun getChatAvailableUseridxList(): List<String> = name?.split(".")?.filter { it.isNotEmpty() }?.run {
        // A room that is not an open chat, or has no openChat data, keeps every member. If the
        // current user is banned or stopped, or the star chat has ended, only that user remains.
        // Otherwise stopped and banned members are removed. isAmIBanned is also true for users in
        // the stopped list.
        if (!isOpenChatRoom() || openChat == null) {
            this
        } else if (isAmIBanned() || isAmIStopped() || isStarChatEnd()) {
            val myUserIdx = UserInfoManager.inst()?.getMyUserIdx()
            this.filter { it == myUserIdx }
        } else {
            this.filter { !(openChat?.stopped?.contains(it) ?: false) && !(openChat?.banned?.contains(it) ?: false) }
        }
    } ?: emptyList()

    // 현재 내가 이 채팅방에서 강퇴 또는 일시 퇴장 상태인지 확인
    fun isAmIBanned(): Boolean = UserInfoManager.inst()?.getMyUserIdx()?.let { myUserIdx ->
        openChat?.banned?.contains(myUserIdx) == true || openChat?.stopped?.contains(myUserIdx) == true
    } ?: false


    // 현재 내가 이 채팅방에서 일시 퇴장 상태인지 확인
    fun isAmIStopped(): Boolean = UserInfoManager.inst()?.getMyUserInfo()?.run {
        // Status 4 or an entry in the stopped list counts as stopped. Missing user info gives
        // false.
        status == 4 || (openChat?.stopped?.contains(useridx) ?: false)
    } ?: false

    /**
     * Both the room type and the open-chat status must match. A null openChat gives false.
     */
    fun isStarChatEnd(): Boolean = roomType == 13 && openChat?.status == 2

    fun isOpenChatRoom(): Boolean {
        return RoomTypeChecks.isOpenChatRoomType(roomType)
    }
}

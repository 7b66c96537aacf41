/*
 * Groups nullable bubble settings, star-user data, fonts, profile and mate into one immutable data
 * class, with two mutable lists and default limit constants kept outside the constructor.
 */
package com.soldeno.lysn.data.local.message

import com.soldeno.lysn.domains.FontData
import com.soldeno.lysn.domains.Mate
import com.soldeno.lysn.domains.StarTalkData
import com.soldeno.lysn.domains.StarTalkFontData
import com.soldeno.lysn.moim.domain.BubbleReplyUserProfile

data class BubbleTalk(
    val starUser: List<String>?,
    val subscribeDT: String?,
    val subscribeFlag: Int?,
    val anniversaryDays: List<Int>?,
    /** 말풍선 입력 max값 (key, max값) */
    val maxInputLengthMap: Map<Int, Int>?,
    val resetReplyDay: Int?,
    val webCache: String?,
    val starTalkData: List<StarTalkData>?,

    val IOT_BUBBLE_SUB_TOPIC: String?,
    // fonts
    val fontData: FontData?,
    val starTalkFontDataList: List<StarTalkFontData>?,
    val userBubbleProfile: BubbleReplyUserProfile?,

    // 포즈 기능
    val artistPauseMsg: String?,

    val mate: Mate?
) {
    /**
     * Declared in the body rather than the constructor, so this and deletedChatIdxList are left
     * out of equals, hashCode, copy and toString, and both start null.
     */
    var personalMsgList: List<Map<String, Any?>>? = null
    var deletedChatIdxList: List<Long>? = null
    companion object  {
        const val DEFAULT_MAX_INPUT_LENGTH = 30
        const val MOIM_BUBBLE_MAX_INPUT_LENGTH = 100
        const val DEFAULT_RESET_REPLY_DAY = 7
    }
}

/*
 * Holds one live broadcast's state as nullable fields and serves it through BaseLive with
 * fallbacks when a field is absent: an empty string, zero, an empty list, or a multiplier of one.
 * The ban and manager checks look a user index up in the matching list.
 */
package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.live.model.BaseLive

data class PlayerLive(
    val liveID: String? = null,
    val starUserIdx: String? = null,
    val status: String? = null,
    val liveStartDT: String? = null,
    val maxStreamingTime: Int? = null,
    val playbackUrl: String? = null,
    val chatFlag: Boolean? = null,
    val likeHitList: List<Long>? = null,
    val countLikesFree: Long? = null,
    val likesPayMultiplePoint: Int? = null,
    val countLikesPay: Long? = null,
    val countViewer: Long? = null,
    val playerCommonTopic: String? = null,
    val chatBanUserList: List<String>? = null,
    val liveBanUserList: List<String>? = null,
    val managerList: List<String>? = null,
    val liveNickNameBanList: List<String>? = null,
    val traceIdx: Long? = null
) : BaseLive {
    override fun getLiveStatus(): String = status ?: ""

    override fun getFreeLike(): Long = countLikesFree ?: 0L

    override fun getPayLike(): Long = countLikesPay ?: 0L

    /**
     * A missing multiplier defaults to 1, not 0, so paid likes keep their face value.
     */
    override fun getPayMultiplePoint(): Int = likesPayMultiplePoint ?: 1

    override fun getViewer(): Long = countViewer ?: 0L

    override fun getStartDate(): String = liveStartDT ?: ""

    override fun getMaxStreamingMin(): Int = maxStreamingTime ?: 0

    override fun getHitList(): List<Long> = likeHitList ?: emptyList()

    /**
     * Uses the default getTotalLike body declared on BaseLive, which works from the overrides
     * above.
     */
    override fun getTotalLike(): Long = BaseLive.DefaultImpls.getTotalLike(this)

    fun isChatBanUser(userIdx: String?): Boolean {
        // A null or empty index counts as banned, and a missing list bans nobody: "" gives true,
        // while "7" with a null list gives false.
        return if (userIdx.isNullOrEmpty()) true else chatBanUserList?.contains(userIdx) ?: false
    }

    fun isLiveBanUser(userIdx: String?): Boolean {
        // Follows the same rule as isChatBanUser, checked against the live ban list.
        return if (userIdx.isNullOrEmpty()) true else liveBanUserList?.contains(userIdx) ?: false
    }

    fun isManager(userIdx: String?): Boolean {
        // Unlike the ban checks, a null or empty index is never a manager.
        return if (userIdx.isNullOrEmpty()) false else managerList?.contains(userIdx) ?: false
    }
}

package com.soldeno.lysn.live.broadcaster.model

import com.soldeno.lysn.live.model.BaseLive

/**
 * Every field is nullable with a default, so a response may omit any of them; the BaseLive
 * overrides below turn nulls into 0, 1 or empty values.
 */
data class BroadcasterLive(
    val starUserIdx : String? = null,
    val liveID      : String? = null,
    val status      : String? = null,                   // * 라이브 방송의 현재 상태
    val liveStartDT : String? = null,                   // 라이브 방송 시작 시간
    val maxStreamingTime : Int? = null,                 // 최대 방송 시간 (분)
    val streamUrl : String? = null,                     // * 라이브 스트리밍 URL
    val streamKey : String? = null,                     // * Streaming key
    val chatFlag: Boolean? = null,                     // 채팅 사용 가능 여부
    val likesPayMultiplePoint: Int? = null,             // 유료 좋아요 사용 비율
    val countLikesFree : Long? = null,                  // * 무료 좋아요 총합
    val countLikesPay : Long? = null,                   // * 유료 좋아요 총합
    val countViewer : Long? = null,                     // * 현재 시청자 수
    val likeHitList : List<Long>? = null,               // * 좋아요 카운팅
    val broadcasterPrivateTopic : String? = null,                 // * 채팅방 별 private 토픽
    val hiddenCkeyList: List<String>? = null,           // 좋아요 순위 블라인드 처리된 소켓 connection 키 목록
    val endReason: Int? = null,                         // 방송 종료 사유
    val traceIdx: Long? = null
) : BaseLive {
    /**
     * Not computed here; uses the getter BaseLive itself supplies.
     */
    override fun getTotalLike(): Long = BaseLive.DefaultImpls.getTotalLike(this)
    override fun getLiveStatus(): String = status.orEmpty()
    override fun getFreeLike(): Long = countLikesFree ?: 0L
    override fun getPayLike(): Long = countLikesPay ?: 0L
    /**
     * A missing ratio reads as 1, unlike the counts, which read as 0.
     */
    override fun getPayMultiplePoint(): Int = likesPayMultiplePoint ?: 1
    override fun getViewer(): Long = countViewer ?: 0L
    override fun getStartDate(): String = liveStartDT.orEmpty()
    /**
     * In minutes; 0 when the server sends none.
     */
    override fun getMaxStreamingMin(): Int = maxStreamingTime ?: 0
    override fun getHitList(): List<Long> = likeHitList ?: emptyList()
}

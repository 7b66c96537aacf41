/*
 * A mutable vote detail that keeps its dates as strings and its status as a BubbleVoteStatus; only
 * voteTranslateInfo has a default, so every other field must be passed.
 */
package com.tordanex.bubble.domain.entity.bubblevote

import com.soldeno.lysn.domains.TranslateInfo

data class BubbleVoteDetail (
    var voteId: String,
    var voteName: String,
    var voteTranslateInfo: TranslateInfo? = null,
    var startDateTime: String,
    var endDateTime: String,
    var votePeriod: Int,
    var turnout: String?,
    var status: BubbleVoteStatus,
    var voteNameCHash: String,
    var voteItems: List<BubbleVoteItem>
)

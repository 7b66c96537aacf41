/*
 * A read-only vote detail that keeps the vote status and result aggregation status as plain
 * strings; only turnout is nullable, and no field has a default.
 */
package com.tordanex.bubble.domain.entity.bubblevote

data class BubbleVoteDetailData (
    val voteId: String,
    val voteName: String,
    val startDateTime: String,
    val endDateTime: String,
    val votePeriod: Int,
    val turnout: String?,
    val voteStatus: String,
    val voteResultAggregateStatus: String,
    val voteNameCHash: String,
    val voteItems: List<BubbleVoteItem>)

package com.tordanex.bubble.data.dto.bubblevote

/**
 * The selection list itself is never null but may be empty; item idx values are strings.
 */
data class RequestPostBubbleVote(
    val selectedItemIdxList: List<String>
): BubbleVoteBaseRequest()

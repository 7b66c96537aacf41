/*
 * Wraps a mutable list of vote result items as one value.
 */
package com.tordanex.bubble.domain.entity.bubblevote

data class BubbleVoteResult (
    val voteItems : ArrayList<BubbleVoteResultItem>
)

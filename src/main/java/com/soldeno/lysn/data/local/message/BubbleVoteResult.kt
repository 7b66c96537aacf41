/*
 * Wraps a nullable vote item list; the no-arg constructor leaves it null.
 */
package com.soldeno.lysn.data.local.message

import com.tordanex.bubble.domain.entity.bubblevote.BubbleVoteItem

data class BubbleVoteResult(var voteItems: List<BubbleVoteItem>?) {
    constructor() : this(null)
}

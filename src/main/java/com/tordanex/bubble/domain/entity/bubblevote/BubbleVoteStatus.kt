package com.tordanex.bubble.domain.entity.bubblevote

/**
 * The typed status of a bubble vote (BubbleVoteDetail.status). The code names no status value and
 * compares none, so no constant is declared.
 */
enum class BubbleVoteStatus

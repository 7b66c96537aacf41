package common

import com.tordanex.bubble.domain.entity.bubblevote.BubbleVoteItem

/** The vote an artist sets up in a bubble room: its name, period and items. */
data class BubbleVoteCreate(
    var voteId: String? = null,
    var voteName: String? = null,
    var startDateTime: String? = null,
    var endDateTime: String? = null,
    var votePeriod: Int? = null,
    var voteItems: List<BubbleVoteItem>? = null
)

/*
 * Response wrapper with nullable traceId and BubbleVoteDetailData, so callers must handle either
 * being null.
 */
package com.tordanex.bubble.data.dto.bubblevote

import com.tordanex.bubble.domain.entity.bubblevote.BubbleVoteDetailData
import com.soldeno.lysn.data.model.api.BaseResponse

data class ResponseBubbleVoteDetail (
    val traceId: String?,
    val data: BubbleVoteDetailData?,
): BaseResponse()

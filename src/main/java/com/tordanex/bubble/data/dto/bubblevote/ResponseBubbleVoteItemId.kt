/*
 * Response wrapper with nullable BubbleVoteItemIds and traceId, extending BaseResponse, where
 * either field may be null.
 */
package com.tordanex.bubble.data.dto.bubblevote

import com.tordanex.bubble.domain.entity.bubblevote.BubbleVoteItemIds
import com.soldeno.lysn.data.model.api.BaseResponse

data class ResponseBubbleVoteItemId(
    val data: BubbleVoteItemIds?,
    val traceId: String?
): BaseResponse()

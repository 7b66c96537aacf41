/*
 * Response wrapper with a nullable traceId and a nullable same-package BubbleVoteShareData.
 */
package com.tordanex.bubble.data.dto.bubblevote

import com.soldeno.lysn.data.model.api.BaseResponse

data class ResponseBubbleVoteShare (
    val traceId: String?,
    val data: BubbleVoteShareData?,
): BaseResponse()

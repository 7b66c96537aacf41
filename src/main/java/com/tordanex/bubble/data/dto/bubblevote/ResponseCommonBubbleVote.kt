/*
 * Response wrapper whose data is a nullable Boolean (true, false or absent), plus a traceId.
 */
package com.tordanex.bubble.data.dto.bubblevote

import com.soldeno.lysn.data.model.api.BaseResponse

data class ResponseCommonBubbleVote(
    val data: Boolean?,
    val traceId: String?,
): BaseResponse()

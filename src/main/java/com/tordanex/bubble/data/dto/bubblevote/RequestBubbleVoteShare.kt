/*
 * Request payload carrying an optional teamUserIdx, built on BaseRequest.
 */
package com.tordanex.bubble.data.dto.bubblevote

import com.soldeno.lysn.data.model.api.BaseRequest

data class RequestBubbleVoteShare(
    val teamUserIdx: String?
): BaseRequest()

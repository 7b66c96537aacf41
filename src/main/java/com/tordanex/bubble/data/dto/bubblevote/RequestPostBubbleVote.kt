/*
 * Request payload holding the selectedItemIdxList strings, built on BaseRequest.
 */
package com.tordanex.bubble.data.dto.bubblevote

import com.soldeno.lysn.data.model.api.BaseRequest

data class RequestPostBubbleVote(
    val selectedItemIdxList: List<String>
): BaseRequest()

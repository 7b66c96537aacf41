/*
 * Q&A list response whose nullable data sits on top of BaseResponse.
 */
package com.tordanex.bubble.data.dto.our

import com.soldeno.lysn.data.model.api.BaseResponse

data class GetArtistQnAListResponse(
        val data : GetArtistQnADTO? = null
) : BaseResponse()

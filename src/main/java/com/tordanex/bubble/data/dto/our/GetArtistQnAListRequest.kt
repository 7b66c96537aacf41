/*
 * Q&A list request carrying mateIdx, built on the shared BaseRequest type.
 */
package com.tordanex.bubble.data.dto.our

import com.soldeno.lysn.data.model.api.BaseRequest

data class GetArtistQnAListRequest(
        val mateIdx : String
) : BaseRequest()

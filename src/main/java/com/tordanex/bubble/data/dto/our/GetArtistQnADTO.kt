/*
 * Q&A list payload: a required totalCount plus nullable entries and mate image info.
 */
package com.tordanex.bubble.data.dto.our

data class GetArtistQnADTO(
        val totalCount : Int,
        val qnas : List<ArtistQnADTO> ?= null,
        val mateQnaInfo : MateQnAInfoDTO? = null
)

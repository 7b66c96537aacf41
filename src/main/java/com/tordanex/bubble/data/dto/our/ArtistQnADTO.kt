/*
 * One Q&A entry with choices, id and title; every field defaults to null.
 */
package com.tordanex.bubble.data.dto.our

data class ArtistQnADTO(
        val choiceList : List<String>? = null,
        val qnaId : String? = null,
        val title : String? = null
)

/*
 * Mate Q&A info holding only a nullable image URL, defaulting to null.
 */
package com.tordanex.bubble.data.dto.our

data class MateQnAInfoDTO(
        val mateQnaImageUrl : String? = null
)

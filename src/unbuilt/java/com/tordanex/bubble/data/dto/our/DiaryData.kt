package com.tordanex.bubble.data.dto.our

import o.CanonicalGrantee

data class DiaryData(
        val deleted : List<Long>?,
        val lastIdx : Long,
        val imageUrl : String
) {
    /**
     * Arguments go in the order imageUrl, lastIdx, deleted, then two fixed values; deleted may be
     * null.
     */
    fun toDiarySyncData() : CanonicalGrantee {
        return CanonicalGrantee(imageUrl, lastIdx, deleted, 0L, "")
    }
}

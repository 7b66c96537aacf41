/*
 * Diary sync payload that can be converted to the domain DiarySyncData.
 */
package com.tordanex.bubble.data.dto.our

import com.tordanex.bubble.domain.entity.our.diary.DiarySyncData

data class DiaryData(
        val deleted : List<Long>?,
        val lastIdx : Long,
        val imageUrl : String
) {
    fun toDiarySyncData() : DiarySyncData {
        // Passes imageUrl, lastIdx and deleted through; the last two arguments are constants.
        return DiarySyncData(imageUrl, lastIdx, deleted, 0L, "")
    }
}

package com.tordanex.bubble.domain.entity.our.diary

/**
 * The diary sync state of a room: a row of the diarySync table (OurDatabase), keyed by roomIdx.
 */
data class DiarySyncData(
    val imageUrl: String,
    val lastIdx: Long,
    val deleted: List<Long>?,
    val localLastIdx: Long?,
    val roomIdx: String
)

package com.soldeno.lysn.live.broadcaster.report

import androidx.lifecycle.LiveData

/**
 * The broadcast report screen's view model: the stats of the ended broadcast, each value with the
 * flag that shows its row.
 */
interface BroadcastReportViewModel {
    val isLiveTalkFinished: LiveData<Boolean>
    val isLoading: LiveData<Boolean>
    val isEmpty: LiveData<Boolean>
    val liveStartDate: LiveData<String>
    val streamingTime: LiveData<String>
    val totalCountViewers: LiveData<String>
    val totalCountViewersVisible: LiveData<Boolean>
    val totalAvgViewers: LiveData<String>
    val totalAvgViewersVisible: LiveData<Boolean>
    val avgViewTime: LiveData<String>
    val avgViewTimeVisible: LiveData<Boolean>
    val totalCountLikesFree: LiveData<String>
    val likesFreeVisible: LiveData<Boolean>
    val totalCountLikesPay: LiveData<String>
    val likesPayVisible: LiveData<Boolean>
    val totalLikes: LiveData<String>
    val totalLikesVisible: LiveData<Boolean>
    val isLiveNotFound: LiveData<Boolean>
    fun onLiveNotFound()
}

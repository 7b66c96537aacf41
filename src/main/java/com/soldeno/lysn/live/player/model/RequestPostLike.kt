package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.data.model.api.BaseRequest

/**
 * Body of POST /live/like/{liveID}/{likeType}: how many likes of that type are sent at once. The
 * Gson adapter reads and writes likeCnt as a field.
 */
data class RequestPostLike(@JvmField var likeCnt: Long = 0L) : BaseRequest()

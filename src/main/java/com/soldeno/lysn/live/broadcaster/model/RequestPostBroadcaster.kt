package com.soldeno.lysn.live.broadcaster.model

import com.soldeno.lysn.data.model.api.BaseRequest

/**
 * Body of POST /live/broadcaster: whether the viewers may chat. The Gson adapter reads and writes
 * chatFlag as a field.
 */
data class RequestPostBroadcaster(@JvmField var chatFlag: Boolean? = null) : BaseRequest()

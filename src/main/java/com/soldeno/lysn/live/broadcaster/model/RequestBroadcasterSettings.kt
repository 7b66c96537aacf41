package com.soldeno.lysn.live.broadcaster.model

import com.soldeno.lysn.data.model.api.BaseRequest

/**
 * Body of POST /live/broadcaster/{liveID}/settings: the chat switch of a running live. The Gson
 * adapter reads and writes chatFlag as a field.
 */
data class RequestBroadcasterSettings(@JvmField var chatFlag: Boolean? = null) : BaseRequest()

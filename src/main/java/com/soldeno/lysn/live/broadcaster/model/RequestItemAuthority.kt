package com.soldeno.lysn.live.broadcaster.model

import com.soldeno.lysn.data.model.api.BaseRequest

/**
 * starUserIdx is a mutable String, empty until the caller assigns it (null when the JSON holds null).
 */
data class RequestItemAuthority(
    @JvmField var starUserIdx: String? = ""
) : BaseRequest()

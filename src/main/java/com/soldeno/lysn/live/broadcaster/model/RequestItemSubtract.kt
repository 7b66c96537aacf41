/*
 * Request model with a mutable starUserIdx, empty until assigned, extending BaseRequest.
 */
package com.soldeno.lysn.live.broadcaster.model

import com.soldeno.lysn.data.model.api.BaseRequest

data class RequestItemSubtract(
    var starUserIdx: String = ""
) : BaseRequest()

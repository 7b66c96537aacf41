/*
 * Request model carrying one ckey string, empty by default, beside whatever BaseRequest adds.
 */
package com.soldeno.lysn.live.broadcaster.model

import com.soldeno.lysn.data.model.api.BaseRequest

data class RequestBroadcasterReportChat(
    var ckey: String = ""
) : BaseRequest()

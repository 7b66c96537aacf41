/*
 * Request body that names a reported chat entry by its ckey.
 */
package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.data.model.api.BaseRequest

data class RequestPostReportChat(var ckey: String) : BaseRequest()

/*
 * Request body whose joinAgreeFlag is true unless the caller sets false.
 */
package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.data.model.api.BaseRequest

data class RequestPutLive(var joinAgreeFlag: Boolean = true) : BaseRequest()

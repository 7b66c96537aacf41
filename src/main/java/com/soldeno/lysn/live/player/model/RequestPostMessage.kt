/*
 * Request body that carries one chat message's text on BaseRequest.
 */
package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.data.model.api.BaseRequest

data class RequestPostMessage(var chat: String) : BaseRequest()

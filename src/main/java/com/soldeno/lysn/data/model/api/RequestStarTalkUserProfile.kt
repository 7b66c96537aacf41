/*
 * Request on BaseRequest carrying one optional nickname, null by default.
 */
package com.soldeno.lysn.data.model.api

data class RequestStarTalkUserProfile(
    val nickname : String? = null
) : BaseRequest()

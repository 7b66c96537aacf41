/*
 * Response whose reassignable chats property is a nullable list of string-keyed maps with untyped
 * values.
 */
package com.soldeno.lysn.data.model.api

data class ResponsePostLatestStarTalkReplyList(
    var chats : List<Map<String, Any>>? = null
) : BaseResponse()

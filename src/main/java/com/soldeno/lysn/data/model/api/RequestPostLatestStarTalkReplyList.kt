/*
 * Request body with an optional team_useridx and a count that has no default and must always be
 * given.
 */
package com.soldeno.lysn.data.model.api

data class RequestPostLatestStarTalkReplyList (

    val team_useridx:String? = null,
    val count :Int

) : BaseRequest()

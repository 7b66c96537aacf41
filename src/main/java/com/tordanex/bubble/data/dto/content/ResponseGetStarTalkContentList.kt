/*
 * Response holding a mutable, nullable Talk list and PageInfo, both defaulting to null.
 */
package com.tordanex.bubble.data.dto.content

import com.soldeno.lysn.data.local.message.Talk
import com.soldeno.lysn.moim.domain.PageInfo

data class  ResponseGetStarTalkContentList(
    var starTalkList: List<Talk>? = null,
    var pageInfo: PageInfo? = null
)

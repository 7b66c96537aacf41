/*
 * Carries optional chat, info, hidden-chat and trace-index values; each defaults to null, so any
 * may be absent.
 */
package com.soldeno.lysn.live.broadcaster.model

import com.soldeno.lysn.live.model.LiveChat
import com.soldeno.lysn.live.model.LiveHiddenChat
import com.soldeno.lysn.live.model.LiveSimpleInfo

data class BroadcastPrivateData(
    val chat: LiveChat? = null,
    val info: LiveSimpleInfo? = null,
    val hiddenChat: LiveHiddenChat? = null,
    val traceIdx: Long? = null
)

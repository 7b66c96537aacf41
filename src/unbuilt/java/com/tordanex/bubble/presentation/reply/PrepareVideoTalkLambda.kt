package com.tordanex.bubble.presentation.reply

import android.net.Uri

import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.domains.BubbleManageTalkInfo

import common.TalkInfoCreator

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the video talk for [uri]. Returns null if creating the talk fails.
 */
internal fun BubbleReplyListViewModelImpl.prepareVideoTalkBlock(uri: Uri): suspend CoroutineScope.() -> BubbleManageTalkInfo? = {
    runCatching {
        // Any exception thrown here or while wrapping the talk is caught below, so callers get
        // null instead.
        val talkInfo: TalkInfo = TalkInfoCreator.getInstance().createTalkInfo(context, null, uri, true)
        BubbleManageTalkInfo(talkInfo)
    }.getOrNull()
}

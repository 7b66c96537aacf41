package com.tordanex.bubble.presentation.reply

import o.MentionData
import android.net.Uri

import common.ReplyListEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates the video talk off the main thread, publishes it when it could be built and ends the loading state.
 */
internal fun BubbleReplyListViewModelImpl.prepareVideoBlock(
    mentionData: MentionData?,
    uri: Uri
): suspend CoroutineScope.() -> Unit = {
    val talkInfo = withContext(Dispatchers.IO, prepareVideoTalkBlock(uri))
    if (talkInfo != null) {
        // A failed build posts no event, so the caller only sees loading end, because isLoading is
        // cleared either way.
        replyEvent.post(ReplyListEvent.VideoPrepared(talkInfo, mentionData))
    }
    isLoading.post(false)
}

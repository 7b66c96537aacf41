package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.TalkInfo

import common.MentionData

import kotlinx.coroutines.CoroutineScope

/**
 * Sends an emoticon talk as an artist bubble reply.
 */
internal fun BubbleReplyListViewModelImpl.sendArtistBubbleReplyEmotionBlock(
    emoticonTalk: TalkInfo?,
    mentionData: MentionData?
): suspend CoroutineScope.() -> Unit = {
    sendArtistBubbleReply(emoticonTalk!!, mentionData)
}

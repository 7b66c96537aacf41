package com.tordanex.bubble.presentation.reply

import o.MentionData
import com.soldeno.lysn.TalkInfo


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

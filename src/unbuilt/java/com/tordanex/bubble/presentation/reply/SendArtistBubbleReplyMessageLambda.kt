package com.tordanex.bubble.presentation.reply

import o.MentionData
import com.soldeno.lysn.TalkInfo


import kotlinx.coroutines.CoroutineScope

/** Sends a message talk as an artist bubble reply. */
internal fun BubbleReplyListViewModelImpl.sendArtistBubbleReplyMessageBlock(
    messageTalk: TalkInfo,
    mentionData: MentionData?
): suspend CoroutineScope.() -> Unit = {
    sendArtistBubbleReply(messageTalk, mentionData)
}

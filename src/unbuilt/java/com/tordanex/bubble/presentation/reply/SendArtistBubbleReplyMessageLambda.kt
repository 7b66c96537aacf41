package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.TalkInfo

import common.MentionData

import kotlinx.coroutines.CoroutineScope

/** Sends a message talk as an artist bubble reply. */
internal fun BubbleReplyListViewModelImpl.sendArtistBubbleReplyMessageBlock(
    messageTalk: TalkInfo,
    mentionData: MentionData?
): suspend CoroutineScope.() -> Unit = {
    sendArtistBubbleReply(messageTalk, mentionData)
}

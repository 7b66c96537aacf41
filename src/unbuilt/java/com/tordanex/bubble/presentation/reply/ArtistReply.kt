/*
 * Wraps the given talk info in a mention value without further processing.
 */
package com.tordanex.bubble.presentation.reply

import com.tordanex.bubble.domain.entity.reply.BubbleReplyTalkInfo
import o.MentionData

internal suspend fun BubbleReplyListViewModelImpl.artistReply(talkInfo: BubbleReplyTalkInfo): MentionData {
    return MentionData.FromTalkInfo(talkInfo)
}

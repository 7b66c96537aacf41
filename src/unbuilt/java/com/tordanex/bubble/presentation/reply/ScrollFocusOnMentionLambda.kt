package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the reply list to the mentioned reply at [indexInReplyList].
 */
internal fun BubbleReplyListViewModelImpl.scrollFocusOnMentionBlock(indexInReplyList: Int): suspend CoroutineScope.() -> Unit = {
    scrollToReply(indexInReplyList, focusOffset, true)
}

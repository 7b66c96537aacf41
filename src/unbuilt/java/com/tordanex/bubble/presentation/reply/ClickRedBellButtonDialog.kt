/*
 * Passes the talk info from the red bell dialog straight to requestRedBell.
 */
package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.TalkInfo

internal suspend fun BubbleReplyListViewModelImpl.clickRedBellButtonDialog(info: TalkInfo) {
    requestRedBell(info)
}

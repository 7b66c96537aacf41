/*
 * Builds an image talk entry from a local path and a mode, wrapped for bubble management, or
 * returns null on failure.
 */
package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.domains.BubbleManageTalkInfo

class PrepareImageTalkAction(
    private val viewModel: BubbleReplyListViewModelImpl,
    private val path: String,
    private val mode: Int,
) {
    suspend operator fun invoke(): BubbleManageTalkInfo? {
        return try {
            BubbleManageTalkInfo(
                TalkInfoFactory.prepare().createImageTalkInfo(
                    viewModel.context,
                    null,
                    path,
                    mode,
                    true
                )
            )
        } catch (e: Throwable) {
            // Every Throwable is swallowed here, so a null result is the only failure signal.
            null
        }
    }
}

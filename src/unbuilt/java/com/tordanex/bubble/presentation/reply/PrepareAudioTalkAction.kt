/*
 * Builds an audio talk entry from a key, a local file path and a media time, wrapped for bubble
 * management.
 */
package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.domains.BubbleManageTalkInfo

class PrepareAudioTalkAction(
    private val viewModel: BubbleReplyListViewModelImpl,
    private val key: String,
    private val path: String,
    private val mediaTime: Long,
) {
    suspend operator fun invoke(): BubbleManageTalkInfo? {
        return try {
            val talkInfo =
                TalkInfoFactory.prepare().createTalkInfo(viewModel.context, null, null, "audio", null)
                    .apply {
                        // The key is stored as the talk's url.
                        url = this@PrepareAudioTalkAction.key
                        this.mediaTime = this@PrepareAudioTalkAction.mediaTime
                        localPath = this@PrepareAudioTalkAction.path
                    }
            BubbleManageTalkInfo(talkInfo)
        } catch (e: Throwable) {
            null
        }
    }
}

/*
 * Builds a web mention from a unique key and the web reply box's provider name, which is empty
 * when there is no web reply box.
 */
package com.tordanex.bubble.presentation.reply

import o.MentionData

internal suspend fun BubbleReplyListViewModelImpl.artistReplyFromWeb(uniqueKey: String): MentionData {
    val serviceProviderName = webReplyBox?.serviceProviderName.orEmpty()
    return MentionData.FromWeb(
        serviceProviderName,
        uniqueKey,
    )
}

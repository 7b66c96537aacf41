/*
 * Picks the reply list's background item. A null or empty URL returns the default at once;
 * otherwise the cache is emptied and the view model's background reset before the stored entry is
 * read.
 */
package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem
import kotlinx.coroutines.CoroutineScope
import common.BubbleBackgroundDefaults
import common.ItemCache

/**
 * Returns the cached "artist_bubble_write" item when [bgUrl] is not empty, otherwise the default item.
 */
internal class BackgroundItemLoader(
    private val bgUrl: String?,
    private val impl: BubbleReplyListViewModelImpl
) {

    suspend operator fun invoke(scope: CoroutineScope): ChatRoomBackgroundItem {
        if (bgUrl.isNullOrEmpty()) {
            return BubbleBackgroundDefaults.defaultItem()
        }
        // The cache is cleared before the lookup below, so the lookup only finds an entry if one
        // is stored after this point. The scope parameter is not used.
        ItemCache.clear()
        impl.resetBackground()
        // If no entry is found, the default item is returned, so the result is never null.
        return ItemCache.get("artist_bubble_write")
            ?: BubbleBackgroundDefaults.defaultItem()
    }
}

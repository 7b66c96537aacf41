package com.tordanex.bubble.presentation.reply

import android.graphics.Bitmap
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import common.BitmapCodec
import common.BubbleBackgroundDefaults
import common.ContextProvider
import common.ItemCache

/**
 * Picks the background item from the bitmap check, emits it to the background sink
 * and stores it in the cache under "artist_bubble_write".
 */
internal class UpdateBackgroundItemBlock(
    private val impl: BubbleReplyListViewModelImpl,
    private val bitmap: Bitmap?
) {

    suspend operator fun invoke(clients: CoroutineScope) {
        val encoded = runCatching { BitmapCodec.encode(bitmap, 0) }.getOrNull()
        // Encode failures become null, so only an explicit false picks the upload item; null and
        // true use the default.
        val item: ChatRoomBackgroundItem = if (encoded == false) {
            BubbleBackgroundDefaults.uploadItem()
        } else {
            BubbleBackgroundDefaults.defaultItem()
        }
        // The sink emit finishes on the IO context before the cache is cleared and rewritten.
        withContext(ContextProvider.ioContext()) {
            impl.backgroundSink.emit(item)
        }
        ItemCache.clear()
        impl.resetBackground()
        ItemCache.put("artist_bubble_write", item)
    }
}

/*
 * Passes the bubble artist extension list to the DAO's storeData, suspending until it returns.
 */
package com.soldeno.lysn.data

import com.soldeno.lysn.data.model.api.BubbleArtistExtensionDTO

/**
 * @suppress
 */
suspend fun UserRepository.bubbleArtistExtensionSaver(bubbleArtistExtensions: List<BubbleArtistExtensionDTO>) {
    bubbleArtistExtensionDao().storeData(bubbleArtistExtensions)
}

/*
 * Loads one media item into the view model by collecting its flow with MediaItemCollector.
 */
package com.soldeno.lysn.chatmanage.specialmessage

class MediaItemLoader(
    private val viewModel: SpecialMessageViewModelImpl,
    private val mediaId: String?,
    private val id: Long?
) {
    suspend fun load() {
        // If either id is missing, it emits true on the item bus and skips the flow.
        if (mediaId == null || id == null) {
            viewModel.itemBus().emit(true)
            return
        }
        viewModel.itemFlowFactory().invoke(mediaId, id).collect(MediaItemCollector(viewModel))
    }
}

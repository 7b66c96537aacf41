/*
 * Routes media events into the view model. A loaded event fills its live data from the item and
 * user, a refresh event emits true on the item bus, and other events are ignored.
 */
package com.soldeno.lysn.chatmanage.specialmessage

import o.FlowCollector
import o.MediaEvent

class MediaItemCollector(
    private val viewModel: SpecialMessageViewModelImpl
) : FlowCollector<MediaEvent> {
    override suspend fun emit(value: MediaEvent) {
        if (value is MediaEvent.Loaded) {
            viewModel.mediaMetadataLiveData().value = value.item.roomId
            viewModel.updateRoomId(value.item.roomId)
            viewModel.iconLiveData().value = value.item.iconUrl
            // Dashes become dots, so "ab-cd" is stored as "ab.cd".
            viewModel.searchResultLiveData().value = value.item.uuid.replace('-', '.')
            viewModel.profileNameLiveData().value = value.user.profileName
            viewModel.userIdxLiveData().value = value.user.userIdx
        } else if (value is MediaEvent.Refresh) {
            viewModel.itemBus().emit(true)
        }
    }
}

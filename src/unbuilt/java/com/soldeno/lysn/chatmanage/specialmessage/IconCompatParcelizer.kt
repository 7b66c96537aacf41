/*
 * Drives output for a SpecialMessageViewModelImpl. write() needs no coroutine and hands the
 * suspend iconWriteWithProfile to drainOutputBuffer as a block. send() must run in a coroutine and
 * emits a list-based request on the MediaDescriptionCompat stream.
 */
package com.soldeno.lysn.chatmanage.specialmessage

import o.`AudioCapabilitiesReceiver$Listener`
import o.RequestGetStarTalkCheckArtistSelect
import o.`RequestGetUsers$Companion`
import o.drainOutputBuffer
import o.setBgImageList
import o.transition

/**
 * Launches the profile message write and emits the menu entry that leads to it.
 */
internal object IconCompatParcelizer {
    @JvmStatic
    fun write(viewModel: SpecialMessageViewModelImpl, message: String) {
        drainOutputBuffer.`MediaBrowserCompat$CustomActionResultReceiver`(transition.write(viewModel), null, null, {
            viewModel.iconWriteWithProfile(message)
        }, 3)
    }

    internal suspend fun send(viewModel: SpecialMessageViewModelImpl, message: String) {
        val dataList = `AudioCapabilitiesReceiver$Listener`.write(
            `RequestGetUsers$Companion`(2131756809, 20, true, setBgImageList(viewModel, message))
        )
        // Only the list changes from one call to the next, because arrivedViaOttWider is always
        // true.
        SpecialMessageViewModelImpl.MediaDescriptionCompat(viewModel).write(
            RequestGetStarTalkCheckArtistSelect(
                imageList = dataList,
                arrivedViaOttWider = true,
            )
        )
    }
}

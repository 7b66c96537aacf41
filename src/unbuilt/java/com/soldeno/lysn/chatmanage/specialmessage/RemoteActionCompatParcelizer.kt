/*
 * Mirrors IconCompatParcelizer without profile data. write() hands the suspend remoteActionWrite,
 * which emits putAll.read(action) alone, to drainOutputBuffer as a block. send() builds its
 * request list from a Function2 over the view model and action.
 */
package com.soldeno.lysn.chatmanage.specialmessage

import kotlin.jvm.functions.Function2
import o.`AudioCapabilitiesReceiver$Listener`
import o.RequestGetStarTalkCheckArtistSelect
import o.`RequestGetUsers$Companion`
import o.drainOutputBuffer
import o.transition

/**
 * Launches the plain message write and emits the menu entry that leads to it.
 */
internal object RemoteActionCompatParcelizer {
    @JvmStatic
    fun write(viewModel: SpecialMessageViewModelImpl, action: String) {
        // The block only captures viewModel and action, so nothing is emitted until
        // drainOutputBuffer invokes it.
        drainOutputBuffer.`MediaBrowserCompat$CustomActionResultReceiver`(transition.write(viewModel), null, null, {
            viewModel.remoteActionWrite(action)
        }, 3)
    }

    internal suspend fun send(viewModel: SpecialMessageViewModelImpl, action: String) {
        val dataList = `AudioCapabilitiesReceiver$Listener`.write(
            `RequestGetUsers$Companion`(2131756809, 20, true, Function2(viewModel, action))
        )
        SpecialMessageViewModelImpl.MediaDescriptionCompat(viewModel).write(
            RequestGetStarTalkCheckArtistSelect(
                imageList = dataList,
                arrivedViaOttWider = true,
            )
        )
    }
}

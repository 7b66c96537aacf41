package com.soldeno.lysn.live.player.receive

import androidx.lifecycle.LiveData

/**
 * The screen that offers a live to a viewer (activity_play_receive): the ringer mode read at start
 * and the two choices the viewer can make.
 */
interface PlayReceiveViewModel {
    val searchFlag: LiveData<Boolean>
    val mediaItemFlag: LiveData<Boolean>
    val normalFlag: LiveData<Boolean>
    val vibrateFlag: LiveData<Boolean>

    fun setMediaItemFlag()

    fun setSearchFlag()
}

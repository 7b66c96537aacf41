/*
 * Gives observers read-only LiveData flags and keeps the mutable backing fields private. At
 * construction it reads the device ringer mode once to set the normal and vibrate flags. The
 * media-item and search setters each post true only when the debounce check passes.
 */
package com.soldeno.lysn.live.player.receive

import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.AppUtils
import javax.inject.Inject

class PlayReceiveViewModelImpl @Inject constructor(
    private val application: Application
) : ViewModel(), PlayReceiveViewModel {
    private val _remoteActionFlag = MutableLiveData<Boolean>()
    private val itemFlag: LiveData<Boolean> = _remoteActionFlag
    private val _searchFlag = MutableLiveData<Boolean>()
    override val searchFlag: LiveData<Boolean>
        get() = _searchFlag
    private val _mediaItemFlag = MutableLiveData<Boolean>()
    override val mediaItemFlag: LiveData<Boolean>
        get() = _mediaItemFlag
    /**
     * Starts at false so observers get a value even when neither ringer branch below matches.
     */
    private val _normalFlag = MutableLiveData<Boolean>(false)
    override val normalFlag: LiveData<Boolean>
        get() = _normalFlag
    private val _vibrateFlag = MutableLiveData<Boolean>(false)
    override val vibrateFlag: LiveData<Boolean>
        get() = _vibrateFlag

    init {
        val audio = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Silent mode matches neither branch, so both flags stay false, and the mode is never read
        // again after init.
        when (audio.ringerMode) {
            AudioManager.RINGER_MODE_NORMAL -> {
                _normalFlag.value = true
            }

            AudioManager.RINGER_MODE_VIBRATE -> {
                _vibrateFlag.value = true
            }
        }
    }

    override fun setMediaItemFlag() {
        // If AppUtils.debounce() returns false, the call ends here and nothing is posted.
        if (!AppUtils.debounce()) {
            return
        }
        // This class only ever posts true, so observers react to each new emission rather than to
        // a change of value.
        _mediaItemFlag.value = true
    }

    override fun setSearchFlag() {
        if (!AppUtils.debounce()) {
            return
        }
        _searchFlag.value = true
    }

    companion object
}

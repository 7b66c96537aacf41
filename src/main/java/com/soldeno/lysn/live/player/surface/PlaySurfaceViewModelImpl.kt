/*
 * Drives an IVS Player from two inputs, a stream URL and a playback command, and exposes the error
 * state and video size as LiveData. Setting either input, and every player state change, posts to
 * an internal signal whose forever-observer either pauses the player or runs the play check. The
 * play check loads and starts the URL only when the player is not already playing, ready or
 * buffering. Player errors become PlaybackError values and schedule a delayed retry through the
 * same check.
 */
package com.soldeno.lysn.live.player.surface

import android.net.Uri
import android.view.Surface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.ErrorType
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.Player.State
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.PlaybackCommand
import common.PlaybackError
import common.PlaySurfaceViewModel
import common.isLowLatencyEnabled
import java.nio.ByteBuffer

class PlaySurfaceViewModelImpl(private val player: Player) : ViewModel(), PlaySurfaceViewModel {
    /**
     * Carries no data; each assignment only wakes searchResultObserver, so setUrl, setCommand and
     * onStateChanged share one decision point.
     */
    private val searchResultSignal = MutableLiveData<Unit>()
    override fun errorResults(): LiveData<PlaybackError> = errors

    override val videoSize = MutableLiveData<Pair<Int, Int>>()

    override fun setUrl(url: String) {
        this.url = url
        searchResultSignal.value = Unit
    }

    override fun setCommand(command: PlaybackCommand) {
        this.command = command
        searchResultSignal.value = Unit
    }

    /**
     * Guards run in order, so a paused model, a non-PLAY command or an empty URL returns before
     * the state is read; for example, PLAY with a URL set and state ENDED falls through to load
     * and play.
     */
    private fun checkAndPlay() {
        if (paused) return
        if (command != PlaybackCommand.PLAY) return
        if (url.isEmpty()) return

        when (playerState.value) {
            Player.State.PLAYING, Player.State.READY, Player.State.BUFFERING -> return
            else -> {}
        }

        // Reports NETWORK before reloading from IDLE when low latency is off; a later PLAYING,
        // READY or BUFFERING state resets it to NONE.
        if (playerState.value == Player.State.IDLE && !isLowLatencyEnabled())
            errors.value = PlaybackError.NETWORK

        player.setRebufferToLive(true)

        player.load(Uri.parse(url))
        player.play()
    }

    private var command = PlaybackCommand.NONE
    private var url = ""

    private var surface: Surface? = null
    private var paused = false

    private val playerState = MutableLiveData<State>()
    private val errors = MutableLiveData(PlaybackError.NONE)
    /**
     * NONE and STOP only pause, so the player stays loaded and a later PLAY passes through
     * checkAndPlay again.
     */
    private val searchResultObserver = Observer<Unit> {
        if (command == PlaybackCommand.NONE || command == PlaybackCommand.STOP) {
            player.pause()
        } else if (command == PlaybackCommand.PLAY) {
            checkAndPlay()
        }
    }

    private var listener: Player.Listener? = null

    init {
        // Auto mode stays on so that the cap set at READY limits automatic selection.
        player.isAutoQualityMode = true
        listener = object : Player.Listener() {
            override fun onVideoSizeChanged(width: Int, height: Int) {
                videoSize.value = Pair(width, height)
            }

            override fun onDurationChanged(duration: Long) {
            }

            override fun onStateChanged(state: State) {
                playerState.value = state
                searchResultSignal.value = Unit
                if (state == State.READY) {
                    // Cap automatic quality selection at the 720x1280 rendition when the stream offers it
                    val quality = player.qualities.filter { it.width == 720 && it.height == 1280 }.firstOrNull()
                    if (quality != null)
                        player.setAutoMaxQuality(quality)
                }

                // Other states keep whatever error was last set.
                when (state) {
                    State.PLAYING,
                    State.READY,
                    State.BUFFERING -> errors.value = PlaybackError.NONE
                    else -> {
                    }
                }
            }

            override fun onRebuffering() {
            }

            override fun onSeekCompleted(time: Long) {
            }

            override fun onError(exception: PlayerException) {
                // ERROR_NETWORK_IO maps to NETWORK, any unlisted type to ETC; the value is set
                // before scheduleRetry because the retry reads it.
                errors.value = when (exception.errorType) {
                    ErrorType.ERROR_AUTHORIZATION -> PlaybackError.URL_EXPIRE
                    ErrorType.ERROR_NOT_AVAILABLE -> PlaybackError.NOT_FOUND
                    ErrorType.ERROR_NETWORK,
                    ErrorType.ERROR_NETWORK_IO -> PlaybackError.NETWORK
                    else -> PlaybackError.ETC
                }

                scheduleRetry()
            }

            override fun onQualityChanged(quality: Quality) {
            }

            override fun onMetadata(type: String, data: ByteBuffer) {
            }

            override fun onCue(cue: Cue) {
            }

            override fun onAnalyticsEvent(name: String, properties: String) {
            }
        }

        player.addListener(listener!!)
        searchResultSignal.observeForever(searchResultObserver)
    }

    /**
     * The signal is observed forever, without a lifecycle owner, so it has to be unregistered here
     * by hand.
     */
    override fun onCleared() {
        super.onCleared()
        player.release()
        searchResultSignal.removeObserver(searchResultObserver)
    }

    // Retries playback after a short delay, unless the URL has expired
    private fun scheduleRetry() {
        // Only URL_EXPIRE stops the retry; a later setUrl still wakes the signal and tries again.
        if ((errors.value ?: PlaybackError.NONE) == PlaybackError.URL_EXPIRE) return
        viewModelScope.launch {
            // Waits 500 ms with low latency enabled, otherwise 2000 ms; checkAndPlay still returns
            // early if paused or already playing by then.
            val timeout = if (isLowLatencyEnabled()) 500L else 2000L
            delay(timeout)
            checkAndPlay()
        }
    }

    override fun resume() {
        paused = false
        checkAndPlay()
    }

    /**
     * The flag makes checkAndPlay ignore signals and retries until resume clears it.
     */
    override fun pause() {
        paused = true
        player.pause()
    }

    override fun detachListener() {
        listener?.let { player.removeListener(it) }
    }

    override fun setSurface(surface: Surface?) {
        this.surface = surface
        player.setSurface(surface)
    }
}

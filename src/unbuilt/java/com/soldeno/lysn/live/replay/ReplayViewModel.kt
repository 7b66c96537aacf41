/*
 * Drives replay playback through an IVS MediaPlayer and exposes its state through MutableLiveValue
 * fields. Construction creates the player, registers one listener on it, and seeds the playback,
 * URL and quality values from saved arguments. Player callbacks write duration, state, size and
 * error values. A positive duration starts a main-thread runnable that samples position and buffer
 * every 500 ms. updateQualityList builds quality choices from the player's qualities and
 * selectedQuality, and fetchMetadata reads metadata for the live id through a lazily built
 * ObjectMetadata.
 */
package com.soldeno.lysn.live.replay

import javax.inject.Inject
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.MediaPlayer
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.Quality
import com.amazonaws.ivs.player.TextMetadataCue
import o.BaseViewModel
import o.MutableLiveValue
import o.ObjectMetadata
import o.PartListing
import o.PartSummary
import o.SavedStateArgs
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Locale

class ReplayViewModel @Inject constructor(
    val application: Application,
    private val args: SavedStateArgs,
) : BaseViewModel() {
    /**
     * Read once on first use. A missing or null liveID entry yields an empty string, and a
     * non-String value fails the cast.
     */
    private val liveId: String by lazy { args.values["liveID"] as String? ?: "" }

    private val version = MutableLiveValue<String>()
    val selectedQuality = MutableLiveValue<String>()
    /**
     * MetadataFactory is itself a () -> ObjectMetadata, so lazy uses it as the initializer and
     * builds one instance on first access.
     */
    private val metadataFactory: ObjectMetadata by lazy(MetadataFactory)

    var player: MediaPlayer? = null

    val durationMs = MutableLiveValue<Int>()

    val progressMs = MutableLiveValue<Int?>()

    val durationText = MutableLiveValue<String>()

    /**
     * Runs on the main-thread handler. While isReady is not true, it passes position, progress and
     * buffered position along and reposts itself every 500 ms. Once isReady is true, it writes the
     * full duration as both text and progress and stops reposting.
     */
    private val positionUpdater = object : Runnable {
        override fun run() {
            if (isReady.value == true) {
                val duration = player?.duration ?: 0L
                positionText.RemoteActionCompatParcelizer(formatTime(duration))
                progressMs.RemoteActionCompatParcelizer(duration.toInt())
            } else {
                positionText.RemoteActionCompatParcelizer(formatTime(player?.position))
                progressMs.RemoteActionCompatParcelizer(player?.position?.toInt())
                bufferedMs.RemoteActionCompatParcelizer(player?.bufferedPosition?.toInt())
                handler.postDelayed(this, 500)
            }
        }
    }

    val positionText = MutableLiveValue<String>()
    val hasDuration = MutableLiveValue<Boolean>()
    val isSeekable = MutableLiveValue<Boolean>()

    private val handler = Handler(Looper.getMainLooper())

    val liveUrl = MutableLiveValue<String>()

    val controlsVisible = MutableLiveValue<Boolean>()

    val isLoadingMetadata = MutableLiveValue<Boolean>()
    val hasError = MutableLiveValue<Boolean>()
    val isReady = MutableLiveValue<Boolean>()

    val playerState = MutableLiveValue<Player.State>()
    var listener: Player.Listener? = null
    val playState = MutableLiveValue<PartSummary>()

    val videoSize = MutableLiveValue<Pair<Int, Int>>()
    val errorInfo = MutableLiveValue<Pair<String, String>>()
    val qualityListings = MutableLiveValue<List<PartListing>>()

    val bufferedMs = MutableLiveValue<Int>()

    /**
     * The player must exist before setupListener runs; otherwise listener stays null.
     * selectedQuality starts as Auto, which updateQualityList marks as the chosen entry.
     */
    init {
        player =  MediaPlayer(application)
        setupListener()
        playState.RemoteActionCompatParcelizer(PartSummary.PLAYING)
        liveUrl.RemoteActionCompatParcelizer(args.values["liveUrl"] as String? ?: "")
        version.RemoteActionCompatParcelizer("1.0")
        selectedQuality.RemoteActionCompatParcelizer("Auto")
    }

    companion object {
        /**
         * 밀리초를 시:분:초 형태 문자열로 변환합니다.
         * @param ms 밀리초
         */
        fun formatTime(ms: Long?): String {
            ms ?: return ""
            // ms is narrowed to Int before dividing, so values past Int.MAX_VALUE milliseconds
            // wrap and sub-second remainders are dropped. Null input has already returned an empty
            // string.
            val totalSec = ms.toInt() / 1000
            val h = totalSec / 3600
            val m = (totalSec - h * 3600) / 60
            val s = totalSec - h * 3600 - m * 60
            // The hours field is left out when zero: 3725000 ms gives 3725 s, h 1, m 2, s 5 and
            // "1:02:05", while 65000 ms gives "1:05".
            return if (h > 0) {
                String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s)
            } else {
                String.format(Locale.ENGLISH, "%d:%02d", m, s)
            }
        }

    }

    /**
     * Builds one listener, registers it on the current player and keeps it in listener. Each
     * further call registers another listener on the same player.
     */
    fun setupListener() {
        listener = player?.let { mediaPlayer ->
            val playerListener = object : Player.Listener() {
                override fun onCue(cue: Cue) {
                    if (cue is TextMetadataCue) {
                        // the log message is built but not emitted
                        "Received Text Metadata: " + cue.text
                    }
                }

                override fun onAnalyticsEvent(event: String, data: String) {
                }

                override fun onDurationChanged(duration: Long) {
                    "Duration changed: " + duration
                    // The check reads player.duration, not the callback argument. Zero or less
                    // marks the stream as having no duration and not seekable. A positive value
                    // records the duration and starts positionUpdater.
                    if ((player?.duration ?: 0) <= 0) {
                        hasDuration.RemoteActionCompatParcelizer(false)
                        isSeekable.RemoteActionCompatParcelizer(false)
                    } else {
                        durationMs.RemoteActionCompatParcelizer(duration.toInt())
                        durationText.RemoteActionCompatParcelizer(formatTime(duration))
                        hasDuration.RemoteActionCompatParcelizer(true)
                        isSeekable.RemoteActionCompatParcelizer(true)
                        positionUpdater.run()
                    }
                }

                override fun onError(error: PlayerException) {
                    "Error happened: " + error
                    // The numeric error code becomes a string and is paired with the player's
                    // message.
                    errorInfo.RemoteActionCompatParcelizer(Pair(error.code.toString(),error.errorMessage))
                    hasError.RemoteActionCompatParcelizer(false)
                }

                override fun onMetadata(type: String, data: ByteBuffer) {
                    if ("text/plain" == type) {
                        // decoding advances the buffer even though the message is not emitted
                        "Received Timed Metadata: " + StandardCharsets.UTF_8.decode(data)
                    }
                }

                override fun onQualityChanged(quality: Quality) {
                }

                override fun onRebuffering() {
                }

                override fun onSeekCompleted(position: Long) {
                }

                override fun onStateChanged(state: Player.State) {

                    "State changed: " + state

                    if (state == Player.State.READY) {
                        // Once ready, the first quality exactly 720 wide and 1280 high becomes the
                        // cap for automatic selection. If none matches, the cap is left unchanged.
                        player?.qualities?.filter { it.width == 720 && it.height == 1280 }?.firstOrNull()?.let {
                            player?.setAutoMaxQuality(it)
                        }
                    }

                    playerState.RemoteActionCompatParcelizer(state)
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {
                    videoSize.RemoteActionCompatParcelizer(Pair(width,height))
                }
            }
            mediaPlayer.addListener(playerListener)
            playerListener
        }
    }

    fun toggleControls(visible: Boolean) {
        // the log message is built but not emitted
        "Toggling controls: " + visible
        // Returning early when the value already matches keeps repeated calls from passing the
        // same value on again.
        if(controlsVisible.value == visible) return
        controlsVisible.RemoteActionCompatParcelizer(visible)
    }

    fun updateQualityList() {

            // Auto always leads the list and counts as selected when selectedQuality is Auto or
            // unset.
            val list = listOf(
                PartListing("Auto", selectedQuality.value == "Auto" || selectedQuality.value == null)
            ).toMutableList()
            player?.qualities
                ?.filter { it.width in 1..720 && it.height in 1..1280 }
                ?.map { PartListing(it.name, selectedQuality.value == it.name) }?.let {
                    list.addAll(it)
                }
            qualityListings.RemoteActionCompatParcelizer(list)
    }

    suspend fun fetchMetadata() : String {
        // The loading flag is set before meta.read and cleared after it. If read throws, the
        // clearing call is skipped and the exception reaches the caller.
        isLoadingMetadata.IconCompatParcelizer(true)
        val meta = metadataFactory
        val id = liveId
        val result = meta.read(id)
        isLoadingMetadata.IconCompatParcelizer(false)
        return result
    }
}

/*
 * Bridges an activity-scoped play view model and a fragment-scoped surface view model around a
 * SurfaceView showing video. The playback URL and play state flow from the play model into the
 * surface model as a URL and a command, and surface errors flow back as player errors.
 * SurfaceHolder callbacks hand the drawing Surface to the surface model, and onStart/onStop resume
 * and pause it. Reported video sizes reshape the SurfaceView to fit its container, which is
 * measured after the first layout. Audio focus is requested once the view is created.
 */
package o

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldeno.lysn.live.player.PlayViewModelImpl
import com.soldeno.lysn.live.player.surface.PlaySurfaceViewModelImpl
import common.AppUtils
import common.PlaybackCommand
import common.PlayerError
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PlaySurfaceFragment : BaseFragment(), SurfaceHolder.Callback {

    private lateinit var binding: FragmentPlaySurfaceBinding

    private val surfaceViewModel by viewModels<PlaySurfaceViewModelImpl>()
    private val playViewModel by activityViewModels<PlayViewModelImpl>()

    /**
     * Both stay null until the post-layout measurement runs, so updateVideoSize uses the screen
     * size until then.
     */
    private var containerWidth: Int? = null
    private var containerHeight: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPlaySurfaceBinding.inflate(inflater, container)

        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.surfaceView.holder.apply {
            addCallback(this@PlaySurfaceFragment)
        }

        playViewModel.playbackUrl.observe(viewLifecycleOwner) { playbackUrl ->
            handlePlaybackUrl(playbackUrl)
        }
        playViewModel.playState.observe(viewLifecycleOwner) { surfaceState ->
            surfaceViewModel.setCommand(PlaybackCommand.valueOf(surfaceState.name))
        }

        surfaceViewModel.errorResults().observe(viewLifecycleOwner) { result ->
            playViewModel.onPlayerError(PlayerError.valueOf(result.name))
        }

        surfaceViewModel.videoSize.observe(viewLifecycleOwner) { (width, height) ->
            updateVideoSize(width, height)
        }

        // Measure the surface's container once the layout has been done
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the root has been laid out (doOnLayout fires at once if it already
            // has); the coroutine is cancelled with the view lifecycle.
            suspendCancellableCoroutine<Unit> { c -> binding.root.doOnLayout { c.resume(Unit) } }

            val parentView = binding.surfaceView.parent as View

            // The parent's size is stored rather than the root's, since the surface is sized to
            // fill that parent.
            containerWidth = parentView.width
            containerHeight = parentView.height
        }

        activity?.let { activity ->
            val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            audioManager.run {
                // API 26 and later need an AudioFocusRequest; older versions use the stream-based
                // overload. Both focus-change listeners are empty, so later focus changes trigger
                // nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val audioAttributes = AudioAttributes.Builder().apply {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    }
                    val audioFocusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
                            setAudioAttributes(audioAttributes.build())
                            @Suppress("DEPRECATION")
                            setAcceptsDelayedFocusGain(true)
                            setOnAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener { focus: Int ->
                            })
                        }
                    requestAudioFocus(audioFocusRequest.build())
                } else {
                    requestAudioFocus(
                        {
                        },
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }
            }
        }
    }

    // Fits the surface into its container keeping the video's aspect ratio and centers it vertically
    private fun updateVideoSize(width: Int, height: Int) {
        val surfaceView = binding.surfaceView
        val containerWidth = containerWidth ?: AppUtils.getScreenWidth(context)
        val containerHeight = containerHeight ?: AppUtils.getScreenHeight(context)

        // Example: a 1080x1920 container with 1920x1080 video gives ratio 0.5625, so guessWidth is
        // 607.5, the height the video needs at full container width.
        val ratio = height.toFloat() / width.toFloat()

        val guessHeight = containerHeight.toFloat()
        val guessWidth = containerWidth * ratio

        val scaledWidth: Int
        val scaledHeight: Int

        // In the example 1920 > 607.5, so the surface becomes 1080x607; otherwise the video is too
        // tall, so height is fixed to the container and width is derived from it.
        if (guessHeight > guessWidth) {
            scaledWidth = containerWidth
            scaledHeight = guessWidth.toInt()
        } else {
            scaledWidth = (guessHeight / ratio).toInt()
            scaledHeight = containerHeight
        }

        val layoutParams = surfaceView.layoutParams
        layoutParams.width = scaledWidth
        layoutParams.height = scaledHeight

        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // Example: (1920 - 607) / 2 gives a top margin of 656; in the height-fitted branch the
            // margin is 0.
            val verticalMargin = containerHeight - scaledHeight
            layoutParams.topMargin = if (verticalMargin > 0) {
                verticalMargin / 2
            } else {
                0
            }
        }

        // Reassigning the params triggers a new layout pass with the new size.
        surfaceView.layoutParams = layoutParams
    }

    override fun onStart() {
        super.onStart()

        surfaceViewModel.resume()
    }

    override fun onStop() {
        super.onStop()

        surfaceViewModel.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // This runs in onDestroy, so it uses the binding from the last onCreateView.
        surfaceViewModel.detachListener()
        binding.apply {
            surfaceView.holder.removeCallback(this@PlaySurfaceFragment)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The surface model draws into this Surface only while it exists.
        surfaceViewModel.setSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the surface keeps the surface model from drawing into a destroyed Surface.
        surfaceViewModel.setSurface(null)
    }

    private fun handlePlaybackUrl(playbackUrl: String) {
        surfaceViewModel.setUrl(playbackUrl)
    }

}

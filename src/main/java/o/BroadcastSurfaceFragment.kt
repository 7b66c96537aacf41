/*
 * Hosts the broadcast surface. It feeds the fragment-scoped surface model's live data into the
 * activity-scoped broadcast model, and turns that model's button state and camera events back into
 * surface calls. onCreateView must run first, because every observer set up in onViewCreated reads
 * binding or cameraPreviewView. The lifecycle hooks create the session on start, start capture on
 * resume and stop the broadcast on stop and on detach.
 */
package o

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl
import com.soldeno.lysn.live.broadcaster.surface.BroadcastSurfaceViewModelImpl
import com.soldeno.lysn.userobject.UserInfo
import com.soldeno.lysn.userobject.UserInfoManager
import common.BroadcastButtonState
import common.BroadcastViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class BroadcastSurfaceFragment : BaseFragment() {

    /**
     * Scoped to this fragment's own store; the null factory lets the fragment's default factory
     * build it.
     */
    internal val surfaceViewModel: BroadcastSurfaceViewModel by createViewModelLazy(
        BroadcastSurfaceViewModelImpl::class,
        ViewModelStoreProvider(FragmentHolder(this)),
        null
    )

    /**
     * Scoped to the activity's store with the activity's factory, so fragments of the same
     * activity get the same instance.
     */
    internal val broadcastViewModel: BroadcastViewModel by createViewModelLazy(
        BroadcastViewModelImpl::class,
        ViewModelStoreOwnerProvider(this),
        ActivityViewModelFactoryProvider(this)
    )

    internal lateinit var binding: FragmentBroadcastSurfaceBinding
        private set
    private lateinit var cameraPreviewView: ProfileIndicatorView

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Missing arguments give an empty URL and key. Camera and mic default to on whether the
        // key or the whole bundle is absent.
        val streamUrl = arguments?.getString("streamUrl") ?: ""
        val streamKey = arguments?.getString("streamKey") ?: ""
        val cameraOn = arguments?.getBoolean("cameraOn", true) ?: true
        val micOn = arguments?.getBoolean("micOn", true) ?: true

        surfaceViewModel.setStreamConfig(streamUrl, streamKey)

        // The broadcast model is handed the surface model's live data as sources.
        broadcastViewModel.setVideoStateSource(surfaceViewModel.isBroadcasting())

        broadcastViewModel.setVideoOnSource(surfaceViewModel.isCameraOn())
        broadcastViewModel.setMicOnSource(surfaceViewModel.isMicOn())

        surfaceViewModel.isBroadcasting().observe(viewLifecycleOwner) {
            // Texture and preview are shown in turn: broadcasting shows the texture, and anything
            // else shows the preview.
            binding.textureContainer.visibility = if(it) View.VISIBLE else View.INVISIBLE
            binding.previewContainer.visibility = if(it) View.INVISIBLE else View.VISIBLE
        }

        surfaceViewModel.status().observe(viewLifecycleOwner) {
            // Only BROADCAST_STARTED marks the broadcast as started; every other status sets it
            // back to false.
            broadcastViewModel.setBroadcastStarted(it == BroadcastStatus.BROADCAST_STARTED)

            if (it == BroadcastStatus.BROADCAST_ENDED) {
                // Uses the fragment's scope, not the view's, so the watcher outlives a destroyed
                // view. Each ENDED status launches another watcher.
                lifecycleScope.launch {
                    BroadcastStateWatcher(this@BroadcastSurfaceFragment).run()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's scope because the handler reads binding.
            broadcastViewModel.getCameraEvent()
                .collect(DeviceStateHandler(this@BroadcastSurfaceFragment))
        }

        val textureViewFlow = surfaceViewModel.textureRef()
        viewLifecycleOwner.lifecycleScope.launch {
            // Swaps texture views into textureContainer until the view lifecycle ends.
            TextureViewCollector(textureViewFlow, this@BroadcastSurfaceFragment)
                .run()
        }

        broadcastViewModel.getButtonState()
            .observe(viewLifecycleOwner) {
                // Builds the state message without logging it
                "getReqBroadcastSurfaceStateLiveData : " + it

                // WAIT sets the indicator to view type 1. Leaving WAIT resets it to 0 and captures
                // the preview once as the video bitmap; a later non-WAIT state skips this because
                // the type is already 0.
                if(it == BroadcastButtonState.WAIT) {
                    cameraPreviewView.viewType = 1
                }
                else if(cameraPreviewView.viewType != 0) {
                    cameraPreviewView.viewType = 0
                    surfaceViewModel.setVideoBitmap(
                        binding.previewContainer.drawToBitmap()
                    )
                }

                // WAIT and BROADCAST both start an inactive broadcast, each with a fresh preview
                // snapshot, and differ only in the overlay flag. NONE stops the broadcast and then
                // opens a new session.
                when(it) {
                    BroadcastButtonState.WAIT -> {
                        if(!surfaceViewModel.isBroadcastActive()) {
                            surfaceViewModel.startBroadcast()
                        }
                        surfaceViewModel.setOverlay(
                            true,
                            binding.previewContainer.drawToBitmap()
                        )
                    }
                    BroadcastButtonState.STOP -> {
                        surfaceViewModel.stopBroadcast()
                    }
                    BroadcastButtonState.BROADCAST -> {
                        if(!surfaceViewModel.isBroadcastActive()) {
                            surfaceViewModel.startBroadcast()
                        }
                        surfaceViewModel.setOverlay(
                            false,
                            binding.previewContainer.drawToBitmap()
                        )
                    }
                    BroadcastButtonState.NONE -> {
                        surfaceViewModel.stopBroadcast()
                        surfaceViewModel.createSession()
                    }
                }
            }

        // If the view is recreated while a broadcast is active, the devices are reset instead;
        // otherwise any leftover broadcast is stopped.
        surfaceViewModel.let {
            if(it.isBroadcastActive()) it.resetDevices()
            else it.stopBroadcast()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for the first layout, since drawToBitmap throws on a view that isn't laid out.
            suspendCancellableCoroutine<Unit> { c -> binding.previewContainer.doOnLayout { c.resume(Unit) } }
            // Retries until the laid-out preview can be captured
            var bitmap: Bitmap? = null
            // Capture failures are swallowed and retried every 10 ms. A preview that never
            // captures keeps this loop running until the view scope ends.
            while (bitmap == null) {
                try {
                    if (binding.previewContainer.isLaidOut) {
                        bitmap = binding.previewContainer.drawToBitmap()
                    }
                } catch (e: Exception) {
                }
                delay(10)
            }
            // The initial camera and mic settings are applied only once a preview snapshot exists.
            surfaceViewModel.setVideoEnabled(cameraOn, bitmap)
            surfaceViewModel.setMuted(micOn)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentBroadcastSurfaceBinding
            .inflate(
            inflater,
            group
        )

        // The indicator is built for the current user's index and fills previewContainer.
        cameraPreviewView = ProfileIndicatorView(
            requireContext(),
            UserInfoManager.inst().myUserIdx
        )
        cameraPreviewView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.previewContainer.addView(cameraPreviewView)

        // Creates the surface view model together with the view
        surfaceViewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Capture restarts on every resume.
        surfaceViewModel.startCapture()
    }

    override fun onStart() {
        super.onStart()
        // A new session is created on every start.
        surfaceViewModel.createSession()
    }

    override fun onStop() {
        super.onStop()
        // Every stop ends the broadcast, even while the button state is still BROADCAST.
        surfaceViewModel.stopBroadcast()
    }

    override fun onDetach() {
        super.onDetach()
        // stopBroadcast is called again here, so it runs more than once in a normal teardown.
        surfaceViewModel.stopBroadcast()
    }

    companion object
}

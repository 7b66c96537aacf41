/*
 * Turns each camera event from the broadcast model into one call on the surface model, passing the
 * event's flag straight through. It reads binding, so it must be collected only after
 * onCreateView.
 */
package o

import androidx.core.view.drawToBitmap
import common.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

class DeviceStateHandler(private val fragment: BroadcastSurfaceFragment) : FlowCollector<Pair<CameraEvent, Boolean>> {

    override suspend fun emit(value: Pair<CameraEvent, Boolean>) {
        when(value.first) {
            CameraEvent.MIC -> {
                fragment.surfaceViewModel
                    .setMuted(value.second)
            }
            CameraEvent.VIDEO -> {
                // Each video change also captures the current preview; drawToBitmap throws if the
                // preview isn't laid out yet.
                fragment.surfaceViewModel
                    .setVideoEnabled(
                        value.second,
                        fragment.binding.previewContainer.drawToBitmap()
                    )
            }
            // The view model's camera switch is the front camera change here.
            CameraEvent.SWITCH, CameraEvent.FRONT_CAMERA -> {
                fragment.surfaceViewModel
                    .setFrontCamera(
                        value.second
                    )
            }
            // The flow's first value, before any request.
            CameraEvent.NONE -> {}
        }
    }

}

package o

import kotlinx.coroutines.flow.FlowCollector

class DeviceStateHandler(private val fragment: BroadcastSurfaceFragment) : FlowCollector<Pair<DeviceType, Boolean>> {

    override suspend fun emit(value: Pair<DeviceType, Boolean>) {
        // Each pair is a device and its enabled flag.
        when(value.first) {
            DeviceType.MIC -> {
                fragment.surfaceViewModel
                    .setMicEnabled(value.second)
            }
            // Camera changes also pass a fresh preview capture. Mic and front camera pass only the
            // flag.
            DeviceType.CAMERA -> {
                fragment.surfaceViewModel
                    .setCameraEnabled(
                        value.second,
                        fragment.binding.previewContainer.captureBitmap()
                    )
            }
            DeviceType.FRONT_CAMERA -> {
                fragment.surfaceViewModel
                    .setFrontCamera(
                        value.second
                    )
            }
        }
    }

}

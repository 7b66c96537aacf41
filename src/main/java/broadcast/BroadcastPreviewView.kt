package broadcast

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Stand-in for the camera preview of the live broadcast SDK, which is not served (see
 * stubs/com/amazonaws/ivs/broadcast): a black frame under the broadcaster screen, shown while the
 * view model's video is on.
 */
class BroadcastPreviewView(context: Context, owner: LifecycleOwner, videoOn: LiveData<Boolean>) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.BLACK)
        videoOn.observe(owner) { on -> visibility = if (on == true) VISIBLE else INVISIBLE }
    }
}

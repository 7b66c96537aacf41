package broadcast

import android.app.Activity
import android.os.Bundle

/**
 * Stand-in: broadcast.BroadcastActivity starts this screen when a broadcast ends (extras liveID and
 * isLiveTalkFinished), but it stands nowhere in the tree under any name; it closes at once with
 * RESULT_CANCELED.
 */
class BroadcastEndActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}

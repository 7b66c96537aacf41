/*
 * Waits 100 ms, then clears focus from the activity's mEditText.
 */
package o

import app.PlayActivity as BucketNameUtils
import kotlinx.coroutines.delay

internal class ClearFocusTask(
    private val utils: BucketNameUtils
) {

    suspend fun run() {
        delay(100)
        utils.binding.mEditText.clearFocus()
    }
}

/*
 * Removes the activity's fragment tagged "PlayConnectFragment" after a 100 ms pause, if one
 * exists.
 */
package o

import app.PlayActivity as BucketNameUtils
import kotlinx.coroutines.delay

internal class PlayConnectTask(
    private val utils: BucketNameUtils
) {

    suspend fun run() {
        // Any failure, including the lookup, is caught and ignored.
        runCatching {
            // When no fragment has this tag, run returns at once without waiting.
            val fragment = utils.supportFragmentManager.findFragmentByTag("PlayConnectFragment") ?: return
            delay(100)
            utils.supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }
}

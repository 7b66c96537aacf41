/*
 * After 150 ms, calls write on binding.panel unless the controller reports itself active.
 */
package o

import kotlinx.coroutines.delay

internal class PanelWriteTask(
    private val utils: BucketNameUtils
) {

    suspend fun run() {
        delay(150)
        if (utils.controller.isActive()) return
        utils.binding.panel.write()
    }
}

/*
 * Wraps a StringResultListener so that run() reports a failed result (false, no value, code -1) to
 * it, if one was given.
 */
package o

class MoimRegistryResetAction(registry: MoimManager.StringResultListener?) {
    private val registry: MoimManager.StringResultListener?
    fun run() {
        registry?.onResult(false, null, -1)
    }

    init {
        this.registry = registry
    }
}

package o

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that reports a result without data and with error code -1 to the callback.
 */
internal fun notifyRegistryCancelled(callback: MoimManager.VoteListener?): suspend CoroutineScope.() -> Unit = {
    callback?.onResult(null, -1)
}

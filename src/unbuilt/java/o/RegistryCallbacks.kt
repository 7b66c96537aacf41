package o

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that reports a result without data and with error code -1 to the callback.
 */
internal fun notifyRegistryCancelled(callback: MoimStore.RegisterImageType?): suspend CoroutineScope.() -> Unit = {
    callback?.onVoteResult(null, -1)
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class SuspendingWrapper<T>(
    private var inner: FlowCollector<T>,
    private var action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T>
{
    override suspend fun emit(credential: T) = inner.emit(credential)

    // Runs the action on a safe collector, then does the same for a wrapped inner collector
    suspend fun runAction() {
        val safeCollector = SafeCollector(inner, coroutineContext)
        try {
            // SafeCollector checks that the action emits from the collecting coroutine's context.
            safeCollector.action()
        } finally {
            safeCollector.releaseIntercepted()
        }
        // Inner wrappers run only after this action completes; if it throws, they are skipped.
        if (inner is SuspendingWrapper<*>)
        {
            (inner as SuspendingWrapper<*>).runAction()
        }
    }

}

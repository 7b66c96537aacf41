/*
 * Suspends the caller until the lifecycle reaches ON_DESTROY or the caller is cancelled. Meanwhile
 * a LifecycleStateObserver starts block as the lifecycle rises to the state and cancels it as it
 * falls below. The mutex and job holder created here are shared with that observer.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/**
 * 有条件的启动协程任务，在给定的生命周期中运行，这可以用来轻松地在给定的生命周期中启动协程
 */
internal class RepeatOnLifecycleBody(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        // The state is checked again here because the caller switched threads after its first
        // check.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) return
        val lock = Mutex() // 互斥锁
        val jobRef = Ref.ObjectRef<Job>()
        val observerRef = Ref.ObjectRef<LifecycleEventObserver>()
        try {
            // Only the observer's ON_DESTROY handling resumes this. If the caller is cancelled, a
            // CancellationException leaves through finally.
            suspendCancellableCoroutine<Unit> { cont ->
                val observer = LifecycleStateObserver(
                    Lifecycle.Event.upTo(state),
                    jobRef,
                    scope,
                    Lifecycle.Event.downFrom(state),
                    cont,
                    lock,
                    block
                )
                observerRef.element = observer
                // LifecycleRegistry sends the events up to the current state to a newly added
                // observer. So if the lifecycle is already STARTED, the first block launches right
                // away.
                lifecycle.addObserver(observer)
            }
        } finally {
            // This runs on both normal end and cancellation: it stops any block still running and
            // detaches the observer so no later event launches another.
            jobRef.element?.cancel()
            observerRef.element?.let {
                lifecycle.removeObserver(it)
            }
        }
    }
}

/*
 * Turns lifecycle events into job control for one RepeatOnLifecycleBody run. The event leading up
 * to the state launches block under the shared mutex, and the event leading down cancels that job.
 * ON_DESTROY resumes the body's suspended continuation, so the body can clean up. The current job
 * is shared with the body through jobRef.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * 生命周期监听
 */
internal class LifecycleStateObserver(
    private val upEvent: Lifecycle.Event?,
    private val jobRef: Ref.ObjectRef<Job>,
    private val scope: CoroutineScope,
    private val downEvent: Lifecycle.Event?,
    private val cont: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event == upEvent) {
            jobRef.element = scope.launch {
                LifecycleWaitBlock(mutex, block).run()
            }
            // Returning here keeps the up event from also matching the down or destroy checks.
            return
        }

        if (event == downEvent) {
            // With STARTED, ON_STOP cancels the running block and the next ON_START launches a new
            // one from the beginning.
            jobRef.element?.cancel()
            jobRef.element = null
        }

        // This is checked after the down event because, for CREATED, ON_DESTROY is also the down
        // event: the job is cancelled and then the body resumes.
        if (event == Lifecycle.Event.ON_DESTROY) {
            cont.resume(Unit)
        }
    }
}

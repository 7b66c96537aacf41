/*
 * Wraps the caller's sink together with the current coroutine context and passes it to the
 * subclass's collectInto.
 */
package o

import kotlin.coroutines.coroutineContext

abstract class AttachFileCollector<T> : AttachFileSource<T> {
    final override suspend fun collect(sink: ItemSink<in T>) {
        val contextSink = ContextSink<T>(sink, coroutineContext)
        try {
            collectInto(contextSink)
        } finally {
            // Runs after collection ends, whether normally, by exception or by cancellation.
            contextSink.releaseIntercepted()
        }
    }

    abstract suspend fun collectInto(sink: ItemSink<in T>)
}

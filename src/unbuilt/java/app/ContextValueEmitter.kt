/*
 * Emits a value by switching to the given context on the main dispatcher, then fetching and
 * storing in that order.
 */
package app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ContextValueEmitter<T> constructor(private val query: ValueStore<T>, idx: CoroutineContext) :
    ValueEmitter<T> {
    // values are stored on the main dispatcher
    private val context = idx + Dispatchers.Main.immediate

    override suspend fun emit(value: T) = withContext(context) {
        query.fetch()
        query.store(value)
    }
}

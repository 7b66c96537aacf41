package o

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * 만들 때 넘겨준 Context 안에서
 * 다운스트림 수집기의 emit을 실행하는 수집기.
 */
internal class ContextBoundCollector<T>(
    downstream: FlowCollector<T>,
    private val ctx: CoroutineContext
) : FlowCollector<T> {
    /**
     * The context state is computed once here and reused for every emitted value.
     */
    private val contextState: Any = contextStateOf(ctx)
    private val emitBlock: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        emitInContext(ctx, value, contextState, emitBlock)
    }
}

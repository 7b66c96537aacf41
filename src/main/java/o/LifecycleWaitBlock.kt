/*
 * Runs block while holding the mutex shared by one RepeatOnLifecycleBody run, so a newly launched
 * block waits until its cancelled predecessor has fully finished.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 在互斥锁中运行 block
 */
internal class LifecycleWaitBlock(
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun run() {
        // 互斥锁使每次运行串行执行，coroutineScope 等待 block 的所有子协程结束
        mutex.withLock {
            coroutineScope {
                block()
            }
        }
    }
}

/*
 * DeviceItem holds one device's type, identifier, direction, selection flag and bound view id, and
 * its nested object gathers helpers for shared flows and coroutines. launchWhenStarted starts a
 * job in the fragment's view-lifecycle scope. That job calls repeatOnLifecycle, which checks the
 * state, moves to the main dispatcher and hands off to RepeatOnLifecycleBody.
 * RepeatOnLifecycleBody registers a LifecycleStateObserver. The observer launches a fresh block
 * each time the state is reached and cancels it when the state is left, running each block through
 * LifecycleWaitBlock under one shared mutex.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 设备列表项
 */
data class DeviceItem private constructor(
    val type: String, // 设备类型
    val deviceId: String, // 设备标识
    val direction: String, // 方向
    var isSelected: Boolean = false, // 是否被选中
    var viewId: Int = -1 // 关联的视图ID
) {
    /**
     * The primary constructor is private, so this is the public way to build an item; it always
     * starts unselected with viewId -1.
     */
    constructor(type: String, deviceId: String, direction: String) : this(type, deviceId, direction, false, -1)

    /**
     * Prints the class name, DeviceItem, with every field.
     */
    override fun toString(): String =
        "DeviceItem(type=$type, deviceId=$deviceId, direction=$direction, isSelected=$isSelected, viewId=$viewId)"

    /**
     * Keeps one scope for launchInScope on the main dispatcher. Its SupervisorJob means a failing
     * child does not cancel the scope or its other children.
     */
    object TextAlignment {
        /**
         * No member of this object cancels this scope, so coroutines started by launchInScope run
         * until they finish or fail.
         */
        private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

        //创建共享流，不重放旧值
        @JvmStatic
        fun <T> createEmptyChannel(): MutableSharedFlow<T> {
            // With no replay, late collectors get nothing and values emitted while nobody collects
            // are lost. The single buffer slot with DROP_OLDEST lets tryEmit always succeed; if
            // values 1 and 2 arrive before a slow collector resumes, only 2 stays buffered.
            return MutableSharedFlow(
                0,
                extraBufferCapacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }

        //创建共享流，重放最近一个值
        @JvmStatic
        fun <T> createChannel(isFlex: Boolean = true): MutableSharedFlow<T> {
            // A replay of one hands each new collector the latest value at once. DROP_OLDEST means
            // emitting never suspends.
            return MutableSharedFlow(
                1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
        }

        //值与最近一个值不同时才发送
        @JvmStatic
        fun <T> offerIfChanged(channel: MutableSharedFlow<T>, value: T) {
            // Flows from createEmptyChannel have an empty replay cache, so any non-null value is
            // emitted there. With a cached 3, offering 3 does nothing and offering 4 emits; the
            // tryEmit result is discarded.
            if (channel.replayCache.lastOrNull() != value) channel.tryEmit(value)
        }

        //在全局作用域启动协程，异常被忽略
        @JvmStatic
        fun launchInScope(block: suspend CoroutineScope.() -> Unit): Job {
            // The empty handler swallows any exception thrown by block.
            return scope.launch(CoroutineExceptionHandler { _, _ -> }, block = block)
        }

        //启动在固定生命周期
        @JvmStatic
        fun launchWhenStarted(
            fragment: Fragment,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            // The returned job is cancelled when the fragment's view is destroyed.
            // Fragment.getViewLifecycleOwner throws if the view does not exist yet.
            val lifecycle = fragment.viewLifecycleOwner
            return lifecycle.lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                // Restarting follows the fragment's own lifecycle, not its view lifecycle, while
                // the outer job stays tied to the view.
                fragment.repeatOnLifecycle(Lifecycle.State.STARTED, block)
            }
        }

        /**
         * 有条件的启动协程任务，在给定的生命周期中运行，这可以用来轻松地在给定的生命周期中启动协程，
         * 当lifecycle至少为state时，其中每个新协程都会自动在新协程中启动
         */
        @JvmStatic
        suspend fun LifecycleOwner.repeatOnLifecycle(
            state: Lifecycle.State,
            block: suspend CoroutineScope.() -> Unit
        ) {
            val lifecycle = lifecycle
            // Lifecycle.Event.upTo has no event for INITIALIZED, so that state is rejected with
            // IllegalArgumentException.
            require(state !== Lifecycle.State.INITIALIZED) {
                "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
            }
            if (lifecycle.currentState === Lifecycle.State.DESTROYED) {
                return // Early out, no need to create coroutine
            }

            // This scope is required to preserve context before we move to Dispatchers.Main
            coroutineScope {
                // Observers must be added on the main thread. The block jobs are still launched in
                // the outer scope captured above, so they keep the caller's dispatcher.
                withContext(Dispatchers.Main.immediate) {
                    RepeatOnLifecycleBody(lifecycle, state, block).run(this@coroutineScope)
                }
            }
        }
    }
}

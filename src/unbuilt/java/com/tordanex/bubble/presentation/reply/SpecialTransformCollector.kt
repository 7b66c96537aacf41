package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.FlowCollector
import common.PropertyHolder

/**
 * Converts each upstream value with [BubbleReplyListViewModelImpl.toUrl] and emits the result to [collector].
 */
class SpecialTransformCollector(
    private val collector: FlowCollector<String>,
    private val impl: BubbleReplyListViewModelImpl
) : FlowCollector<PropertyHolder> {

    /**
     * Values are converted and emitted one at a time, so each emit suspends until the downstream
     * collector returns.
     */
    override suspend fun emit(value: PropertyHolder) {
        val url = impl.toUrl(value)
        collector.emit(url)
    }
}

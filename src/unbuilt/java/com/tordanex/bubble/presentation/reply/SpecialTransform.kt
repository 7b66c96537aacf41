package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import common.PropertyHolder

/**
 * Collects [upstream] and emits the converted string of each value to the given collector.
 */
class SpecialTransform(
    private val upstream: Flow<PropertyHolder>,
    private val impl: BubbleReplyListViewModelImpl
) {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        // One wrapping collector serves the whole collection, and this call returns only after
        // upstream completes.
        upstream.collect(SpecialTransformCollector(collector, impl))
    }
}

/*
 * Feeds a nullable-string collector by collecting an upstream flow of any element type. The
 * collection goes through a collector that is built with both that downstream and the view model.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BubbleReplyListViewModelImplTransform6(private val upstream: Flow<*>, private val viewModel: BubbleReplyListViewModelImpl) : suspend (FlowCollector<String?>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<String?>) {
		upstream.collect(BubbleReplyListViewModelImplTransform6Collector<Any?>(collector, viewModel))
	}
}

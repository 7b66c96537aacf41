/*
 * Turns a flow of nullable reply entries into booleans. Invoking it collects the upstream through
 * a collector built from the downstream and the view model, so every emission happens during that
 * collection.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ReplyEntry

class BubbleReplyListViewModelImplTransform7(private val upstream: Flow<ReplyEntry?>, private val viewModel: BubbleReplyListViewModelImpl) : suspend (FlowCollector<Boolean>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Boolean>) {
		upstream.collect(BubbleReplyListViewModelImplTransform7Collector<Any?>(collector, viewModel))
	}
}

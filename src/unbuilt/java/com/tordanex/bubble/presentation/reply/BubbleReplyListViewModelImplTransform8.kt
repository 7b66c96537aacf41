/*
 * Turns nullable reply entries into nullable display strings. Invoking it collects the upstream
 * through a collector that sends each entry's converted text to the given downstream.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ReplyEntry

class BubbleReplyListViewModelImplTransform8(private val upstream: Flow<ReplyEntry?>, private val viewModel: BubbleReplyListViewModelImpl) : suspend (FlowCollector<String?>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<String?>) {
		upstream.collect(BubbleReplyListViewModelImplTransform8Collector<Any?>(collector, viewModel))
	}
}

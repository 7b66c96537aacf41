/*
 * Turns a flow of nullable reply entries into a flow of booleans. Invoking it collects the
 * upstream through a presence-checking collector and pushes each result to the given downstream.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import model.ReplyEntry

class BubbleReplyListViewModelImplTransform5(private val upstream: Flow<ReplyEntry?>) : suspend (FlowCollector<Boolean>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<Boolean>) {
		// Suspends until the upstream completes, handling each entry in order before the next one
		// arrives.
		upstream.collect(BubbleReplyListViewModelImplTransform5Collector<Any?>(collector))
	}
}

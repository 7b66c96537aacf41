/*
 * Forwards whatever the companion helper returns for each reply entry, including null, unchanged
 * to the downstream string collector.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.FlowCollector
import model.ReplyEntry

class BubbleReplyListViewModelImplTransform8Collector<T>(private val collector: FlowCollector<String?>, private val viewModel: BubbleReplyListViewModelImpl) : FlowCollector<ReplyEntry?> {
	override suspend fun emit(value: ReplyEntry?) {
		// Emitting suspends until the downstream has handled the text, so the next upstream entry
		// waits for it.
		val emitResult: Unit = this.collector.emit(BubbleReplyListViewModelImpl.toDisplayText(value))
		return emitResult
	}
}

/*
 * Adapts a Boolean collector to receive nullable reply entries and forwards one value per entry in
 * upstream order, so a null entry becomes false.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.FlowCollector
import model.ReplyEntry

class BubbleReplyListViewModelImplTransform5Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<ReplyEntry?> {
	// Emits whether an entry is present.
	override suspend fun emit(value: ReplyEntry?) {
		this.collector.emit(value != null)
	}
}

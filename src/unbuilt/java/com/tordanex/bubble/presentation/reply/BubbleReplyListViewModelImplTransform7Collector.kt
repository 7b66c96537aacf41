/*
 * Converts each nullable reply entry to its display text through the view model's companion
 * helper, then emits whether that text is non-empty.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.FlowCollector
import model.ReplyEntry

class BubbleReplyListViewModelImplTransform7Collector<T>(private val collector: FlowCollector<Boolean>, private val viewModel: BubbleReplyListViewModelImpl) : FlowCollector<ReplyEntry?> {
	// Emits whether the entry has any text to display.
	override suspend fun emit(value: ReplyEntry?) {
		val displayText: String? = BubbleReplyListViewModelImpl.toDisplayText(value)
		// Null and "" both give false, while " " gives true, because only emptiness is checked and
		// blank text is not.
		this.collector.emit(!displayText.isNullOrEmpty())
	}
}

/*
 * Wraps each source string in a new ReplyInputState of type 7, enabled only for non-empty text.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import shared.ReplyInputState

suspend fun replyInputStateFlow(
	source: Flow<Any?>,
		downstream: FlowCollector<ReplyInputState>
) {
		source.collect { value ->
		val s = value as String
		downstream.emit(ReplyInputState(1).apply {
			type = 7
			// Enabled only while the entered text is non-empty
			isEnabled = s.isNotEmpty()
		})
	}
}

/*
 * Emits true when a source value is the WRITE_REPLY screen mode, else false.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun writeReplyModeFlags(
	source: Flow<Any?>,
	downstream: FlowCollector<Boolean>
) {
		source.collect { value ->
		val mode = value as BubbleReplyListViewModelImpl.ScreenMode
		downstream.emit(mode == BubbleReplyListViewModelImpl.ScreenMode.WRITE_REPLY)
	}
}

/*
 * Forwards each Boolean from source to downstream unchanged, in the order the source produces
 * them.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun passThroughFlags(
	source: Flow<Boolean>,
	downstream: FlowCollector<Boolean>
) {
	source.collect { value -> downstream.emit(value) }
}

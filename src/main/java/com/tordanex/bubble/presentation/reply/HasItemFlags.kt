/*
 * Turns each source item into a Boolean, true when it is non-null, and emits it downstream in
 * order.
 */
package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.domains.PackageItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun hasItemFlags(
	source: Flow<PackageItemInfo?>,
	downstream: FlowCollector<Boolean>
) {
	source.collect { info -> downstream.emit(info != null) }
}

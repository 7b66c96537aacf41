/*
 * Maps each package item in the upstream flow to its id string, keeping upstream order, and emits
 * nothing for a null item.
 */
package com.tordanex.bubble.presentation.reply

import com.soldeno.lysn.domains.PackageItemInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<PackageItemInfo?>.toItemIds(): Flow<String> = flow {
    collect { item ->
        // Items without an id are skipped
        val itemId = item?.itemId ?: return@collect
        emit(itemId)
    }
}

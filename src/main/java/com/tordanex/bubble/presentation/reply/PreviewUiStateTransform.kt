/*
 * Maps each upstream string to a newly built preview state, one object per value, so no emitted
 * state is shared.
 */
package com.tordanex.bubble.presentation.reply

import common.PreviewUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<String>.toPreviewUiState(): Flow<PreviewUiState> = flow {
    collect {
        val state = PreviewUiState(0)
        state.type = 7
        // An empty string gives false and any other string gives true.
        state.hasText = it.isNotEmpty()
        emit(state)
    }
}

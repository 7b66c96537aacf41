/*
 * Emits true for each NORMAL screen mode and false for any other, one value per upstream mode,
 * repeats included.
 */
package com.tordanex.bubble.presentation.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<BubbleReplyListViewModelImpl.ScreenMode>.toIsNormal(): Flow<Boolean> = flow {
    collect {
        emit(it == BubbleReplyListViewModelImpl.ScreenMode.NORMAL)
    }
}

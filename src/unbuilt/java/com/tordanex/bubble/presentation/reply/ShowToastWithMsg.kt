/*
 * Sends a toast carrying literal text through showToastEvent, from a coroutine tied to the view
 * model's scope.
 */
package com.tordanex.bubble.presentation.reply

import androidx.lifecycle.viewModelScope
import common.ToastMessage
import common.UiEvent
import kotlinx.coroutines.launch

internal fun BubbleReplyListViewModelImpl.showToastWithMsg(msg: String) {
    viewModelScope.launch {
        showToastEvent.tryEmit(UiEvent.ShowToast(ToastMessage(msg = msg)))
    }
}

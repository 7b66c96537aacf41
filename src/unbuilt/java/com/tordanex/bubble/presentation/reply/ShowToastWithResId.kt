package com.tordanex.bubble.presentation.reply

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import common.ToastMessage
import common.UiEvent
import kotlinx.coroutines.launch

/**
 * Sends a toast naming a string resource id through showToastEvent. It is launched in
 * viewModelScope, so nothing is sent once the view model is cleared.
 */
internal fun BubbleReplyListViewModelImpl.showToastWithResId(@StringRes msgResId: Int) {
    viewModelScope.launch {
        showToastEvent.tryEmit(UiEvent.ShowToast(ToastMessage(msgResId = msgResId)))
    }
}

/*
 * Declares a ViewModel whose nested actions each run as a suspend block with a CoroutineScope
 * receiver. One sends a talk, then hands the callback and any refresh to viewModelScope. One
 * reports a mention translation as unchanged. One restores chat at a talk index while toggling
 * loadingState. A flow adapter wraps each MateResource in a default-priority MateAnimationEvent.
 */
package com.soldeno.lysn.chatmanage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.domains.MateResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChatRoomViewModelImpl : ViewModel() {
    /**
     * 메세지 전송
     */
    internal class SendMessageAction(
        private val viewModel: ChatRoomViewModelImpl,
        private val talk: TalkInfo,
        private val callback: (() -> Unit)?
    ) : SuspendAction() {
        override suspend fun CoroutineScope.action() {
            // The finally block cancels the receiving scope even if send throws.
            try {
                viewModel.talkReader.send(talk)
                // The work is launched on viewModelScope, so it is not cancelled along with the
                // action's own scope.
                viewModel.viewModelScope.launch {
                    callback?.invoke()

                    // 전송 후 갱신이 필요하면 갱신
                    if (viewModel.needsRefreshAfterSend()) {
                        viewModel.refreshAfterSend()
                    }
                }
            } finally {
                // 작업이 끝나면 스코프 종료
                cancel(null)
            }
        }
    }

    /**
     * 멘션 번역
     */
    internal class TranslateMentionAction(
        private val callback: ((isChange: Boolean) -> Unit)?
    ) : SuspendAction() {
        override suspend fun CoroutineScope.action() {
            // Always passes false, reporting no change.
            callback?.invoke(false)
        }
    }

    /**
     * 채팅 중간 불러오기
     */
    internal class ChatRestoreAction(
        private val viewModel: ChatRoomViewModelImpl,
        private val talkIdx: Long
    ) : SuspendAction() {
        override suspend fun CoroutineScope.action() {
            // loadingState stays true while restoreTalk suspends.
            viewModel.loadingState.value = true
            viewModel.restoreTalk(talkIdx)
            viewModel.loadingState.value = false
        }
    }

    internal class MateResourceWriteFlow(
        private val tallFlow: Flow<MateResource>,
    ) : Flow<MateAnimationEvent> {
        override suspend fun collect(collector: FlowCollector<MateAnimationEvent>) {
            tallFlow.collect {
                // Emits one event per upstream item, in the same order.
                collector.emit(MateAnimationEvent(MateAnimationPriority.DEFAULT, it))
            }
        }
    }
}

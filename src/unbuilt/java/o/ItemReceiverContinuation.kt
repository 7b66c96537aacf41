package o

import kotlinx.coroutines.CoroutineScope

/**
 * 수신자가 있으면 결과 없이 false 시그널로 알립니다.
 */
internal fun itemReceiverContinuation(receiver: ChatMessageLoader.ResultCallback?): suspend CoroutineScope.() -> Unit = {
    receiver?.onReceiveResult(null, null, false, 0)
}

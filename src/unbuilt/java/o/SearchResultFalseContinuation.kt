package o

import kotlinx.coroutines.CoroutineScope

/**
 * 결과 없이 false 시그널로 콜백. 수신자가 없으면 null 을 반환합니다.
 */
internal fun searchResultFalseContinuation(receiver: ChatMessageLoader.ResultCallback?): suspend CoroutineScope.() -> Unit? = {
    receiver?.onReceiveResult(null, null, false, 0)
}

package o

import kotlinx.coroutines.CoroutineScope

/**
 * 결과 없이 true 시그널로 콜백. 수신자가 없으면 null 을 반환합니다.
 */
internal fun searchResultTrueContinuation(receiver: ChatMessageLoader.ResultCallback?): suspend CoroutineScope.() -> Unit? = {
    receiver?.onReceiveResult(null, null, true, 0)
}

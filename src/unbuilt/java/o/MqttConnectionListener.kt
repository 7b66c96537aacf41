package o

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * MQTT 연결에 대한 콜백을 처리하는 리스너 클래스.
 * 연결 성공/실패 시 동작을 정의합니다.
 */
internal class MqttConnectionListener(
    private val mqttManager: MqttManager
) : IMqttActionListener {

    override fun onSuccess(asyncActionToken: IMqttToken?) {
        // 연결 성공 후 처리
        mqttManager.scheduleConnectionCheck()
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        // 연결 실패 후 처리
        mqttManager.scope.launch {
            // Every failure schedules another connect, and the attempt counter rises before each
            // retry.
            delay(10L) // 10ms 대기 후 재연결 시도
            mqttManager.reconnectAttempts++
            mqttManager.connect()
        }
    }
}

package o

/**
 * 구독 정보를 제거하는 기능을 담당하는 클래스입니다.
 *
 * @param mqttManager MQTT 관련 상태를 가지고 있는 객체
 * @param payload 제거할 구독 정보
 */
internal class RemoveSubscriptionTask(
    private val mqttManager: MqttManager,
    private val payload: MqttPayload
) {
    fun run() {
        // Removes both the stored payload and the pending request kept under payload.key.
        mqttManager.getTopics().payloadStore.removePayload(payload)
        mqttManager.pendingRequests.remove(payload.key)
    }
}

package common

/** What a topic subscription of the chat MQTT client reports. */
interface MqttMessageListener {
    fun onMessage(message: String)
    fun onSubscribed()
}

/*
 * On each timer tick, and only while the MQTT client reports connected, launches a coroutine on
 * the manager's scope that publishes a heartbeat to the publish topic. The message body is cached
 * in mqttManager.payloadJson and built only when that string is empty. Once built, later ticks
 * resend the same string, including its first timestamp. The Gson instance is shared through
 * GsonHolder and created on first use.
 */
package o

import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.userobject.UserInfoManager
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.MqttMessage
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.TimerTask

/**
 * 클라이언트가 서버에 연결되어 있을 때
 * 서버로 상태 신호(heartbeat)를 보내는 타이머 작업을 정의합니다.
 *
 * @param mqttManager MQTT 관련 상태(client, scope)를 가지고 있는 객체
 */
internal class ConnectionCheckTask(private val mqttManager: MqttManager) : TimerTask() {

    override fun run() {
        val client = mqttManager.client
        // 연결되어 있으면 Publish
        if (client != null && client.isConnected) {
            mqttManager.scope.launch {
                // 보낼 내용이 아직 없으면 한 번만 만들어 둔다
                if (mqttManager.payloadJson.isEmpty()) {
                    // Current time from ManageSetting, formatted with the same messageDate pattern
                    // the handler parses incoming times with.
                    val now = DateFormats.messageDate().format(ManageSetting.currentTime())
                    val wrapMap = HashMap<String, String>()
                    // A missing user index is sent as an empty string, not null.
                    val myIdx = UserInfoManager.inst().myUserIdx ?: ""
                    if (GsonHolder.gson == null) {
                        GsonHolder.gson = Gson()
                    }
                    wrapMap["data"] = GsonHolder.gson!!.toJson(
                        MqttPayload(myIdx, now)
                    )
                    // The wrapper carries the serialized MqttPayload under "data" plus the
                    // team/artist subscription topic.
                    wrapMap["teamArtistSubTopic"] = mqttManager.getTopics().teamArtistSubTopic
                    if (GsonHolder.gson == null) {
                        GsonHolder.gson = Gson()
                    }
                    mqttManager.payloadJson = GsonHolder.gson!!.toJson(wrapMap)
                }

                val message = MqttMessage().apply {
                    payload = mqttManager.payloadJson.toByteArray(StandardCharsets.UTF_8)
                }

                // The client is read again inside the coroutine; if it is null by then, the safe
                // call skips publishing.
                mqttManager.client?.publish(mqttManager.getTopics().publishTopic, message)
            }
        }
    }
}

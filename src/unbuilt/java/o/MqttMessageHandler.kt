/*
 * Routes each arriving message by topic. A team/artist-topic message is read as one MqttPayload
 * and passed to handlePayload. A subscribe-topic message is a JSON array of chat maps, which
 * become BubbleManageTalkInfo items, expanded with date headers and message rows, added to the
 * decorator and pushed to its adapter. After an automatic reconnect the heartbeat check is
 * rescheduled.
 */
package o

import com.soldeno.lysn.domains.BubbleManageTalkInfo
import com.soldeno.lysn.infomanage.ManageSetting
import com.google.gson.Gson
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttMessage
import java.nio.charset.StandardCharsets

/**
 * MqttCallbackExtended 인터페이스 구현체: 메시지 수신/연결 완료 처리.
 */
internal class MqttMessageHandler(
    private val mqttManager: MqttManager
) : MqttCallbackExtended {

    override fun connectionLost(cause: Throwable?) {
    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        if (message == null) return
        val json = String(message.payload, StandardCharsets.UTF_8)

        // 1) 팀/아티스트 구독 응답 -> Payload 처리
        if (topic == mqttManager.getTopics().teamArtistSubTopic) {
            if (GsonHolder.gson == null) {
                GsonHolder.gson = Gson()
            }
            mqttManager.handlePayload(GsonHolder.gson!!.fromJson(json, MqttPayload::class.java))
        }
        // 2) 채팅 구독 응답 -> 메시지 리스트 필터링 및 처리
        else if (topic == mqttManager.getTopics().subscribeTopic) {
            try {
                // JSON -> List<Map<String, Any?>> 변환
                val itemListType = MessageListTypeToken().type
                if (GsonHolder.gson == null) {
                    GsonHolder.gson = Gson()
                }
                val chatList: List<Map<String, Any?>> = GsonHolder.gson!!.fromJson(json, itemListType)

                val messageList = mutableListOf<BubbleManageTalkInfo>()

                // chatList를 역순으로 순회하면서 BubbleManageTalkInfo 객체로 변환
                for (chatItem in chatList.reversed()) {
                    try {
                        // An entry whose conversion throws is logged and skipped; the rest of the
                        // batch continues.
                        messageList += BubbleManageTalkInfo(chatItem)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val decorator = mqttManager.decorator
                val app = mqttManager.app

                // messageList가 비어있지 않을 경우에만 items 갱신
                if (messageList.isNotEmpty()) {
                    // Walking messageList backwards restores the JSON order, and every insert goes
                    // to index 0, so sendList[0] is always the previous original item. Each item
                    // ends as original, message row, optional header, with later items in front. A
                    // repeated msg_idx adds only its original.
                    val sendList = mutableListOf<BubbleManageTalkInfo>()

                    // 메시지를 원래 순서로 처리(sendList에 최종 결과 저장)
                    // - 날짜 경계(데이 변경) 확인
                    for (data in messageList.asReversed()) {
                        // sendList가 비어있거나, 최신 메시지가 data.msg_idx와 다를 경우에만 처리
                        if (sendList.isEmpty() || sendList[0].msg_idx != data.msg_idx) {
                            // An unparsable time throws to the outer catch, abandoning the batch
                            // before anything reaches the decorator.
                            val date = DateFormats.messageDate().parse(data.time).time
                            // The first item is compared with server time, later ones with the
                            // previous item's time.
                            val compareTime = if (sendList.isEmpty()) {
                                ManageSetting.getServerTime()
                            } else {
                                DateFormats.messageDate().parse(sendList[0].time).time
                            }

                            // A dayLimit of zero or less disables date headers.
                            val dayLimit = decorator.dayLimit
                            // 데이 경계 처리
                            if (dayLimit > 0 && (compareTime - date) > dayLimit * 24L * 60 * 60 * 1000) {
                                // Example: dayLimit 1 and a two-day gap give a header at the
                                // item's time plus 86,400,000 ms.
                                val dateStr = DateFormats.messageDate().format(date + dayLimit * 24L * 60 * 60 * 1000)
                                // 날짜 메시지 생성
                                sendList.add(0, decorator.createDateHeader(app, data, dateStr))
                            }

                            // 일반 메시지 추가
                            sendList.add(0, LayoutDecorator.createMessage(app, data))
                        }
                        // 원본 메시지 추가
                        sendList.add(0, data)
                    }
                    for (data in sendList) {
                        decorator.addItem(data)
                    }

                    // 최종적으로, items가 채워졌으니 어댑터에 전달
                    decorator.adapter.refresh(decorator.items)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
    }

    /**
     * The first connect schedules the check via MqttConnectionListener.onSuccess, so only
     * reconnects are handled here.
     */
    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
        if (reconnect) {
            // 재연결 성공 후 처리
            mqttManager.scheduleConnectionCheck()
        }
    }
}

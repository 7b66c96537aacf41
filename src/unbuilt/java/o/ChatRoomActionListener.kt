/*
 * Reacts to an MQTT action: on success it registers the adapter with RoomHolder.instance under the
 * controller's room key and then drops it from the controller's subscriptions; on failure it only
 * unregisters the adapter under that key.
 */
package o

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class ChatRoomActionListener(
    private val adapter: RoomSubscription,
    private val controller: ChatRoomController,
) : IMqttActionListener {

    override fun onSuccess(asyncActionToken: IMqttToken) {
        RoomHolder.instance.register(controller.roomKey(), adapter)
        controller.subscriptions().remove(adapter)
    }

    override fun onFailure(
        asyncActionToken: IMqttToken,
        exception: Throwable
    ) {
        RoomHolder.instance.unregister(controller.roomKey(), adapter)
    }
}

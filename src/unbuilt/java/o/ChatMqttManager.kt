package o

import android.content.Context
import com.soldeno.lysn.moim.domain.PushMessageInfo
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class PushMessageInfoToken : TypeToken<PushMessageInfo>()

class PushMessageInfoTypeToken : TypeToken<PushMessageInfo>()

/**
 * Calls manager.retry after one second; any exception is printed and dropped.
 */
internal class DelayedRead(private val manager: ChatMqttManager, private val context: Context) {
    suspend fun run() {
        delay(1000)

        try {
            manager.retry(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

internal class SubscribeAll(private val topicGroups: List<List<String>>, private val manager: ChatMqttManager, private val client: MqttAndroidClient, private val others: List<String>, private val context: Context) {
    suspend fun run() {
        for ((index, group) in topicGroups.withIndex()) {
            // One subscribe call per group, with ChatMqttManager.qos for every topic in it.
            client.subscribe(group.toTypedArray(), IntArray(group.size) { ChatMqttManager.qos }, null, SubscribeListener(group, others, manager, context))

            // Pause after every ten subscribe calls.
            if (index % 10 == 9) {
                // With 25 groups this pauses after indices 9 and 19, two seconds in all.
                delay(1000)
            }
        }

    }
}

class SubscribeListener(private val topics: List<String>, private val others: List<String>, private val manager: ChatMqttManager, private val context: Context) : IMqttActionListener {
    override fun onSuccess(token: IMqttToken?) {
        for (topic in topics) {
            // Topics without an entry in subscriptions are skipped.
            manager.subscriptions[topic]?.onSubscribed()
        }

        if (`lambda$showUpdatePopup$2$MainMenuActivity`.`MediaBrowserCompat$CustomActionResultReceiver`(topics) == `lambda$showUpdatePopup$2$MainMenuActivity`.`MediaBrowserCompat$CustomActionResultReceiver`(others)) {
            manager.onSubscribed(context)
        }
    }

    /**
     * A failed subscribe is ignored, so manager.onSubscribed is not called for this group.
     */
    override fun onFailure(token: IMqttToken?, exception: Throwable?) {

    }
}

class EmptyMqttActionListener : IMqttActionListener {
    override fun onFailure(token: IMqttToken?, exception: Throwable?) {

    }

    override fun onSuccess(token: IMqttToken?) {

    }
}

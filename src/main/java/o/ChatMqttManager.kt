package o

import android.content.Context
import com.soldeno.lysn.moim.domain.PushMessageInfo
import com.google.gson.reflect.TypeToken
import common.AppContextHolder
import common.MqttMessageListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

/**
 * The chat MQTT client: one connection to the chat broker (the servers of IotServerConfig, tried in
 * turn while a connect fails), the subscribed topics with the listener of each, and publishing.
 */
class ChatMqttManager private constructor() : MqttCallbackExtended {
    /** The listener of each subscribed topic. */
    val subscriptions: MutableMap<String, MqttMessageListener> = ConcurrentHashMap()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var client: MqttAndroidClient? = null
    /** Failed connects since the last full subscription: picks the server to try next. */
    private var attempts = 0

    /**
     * Keeps the listener of the topic and subscribes it, at once when connected, else once the
     * connection stands.
     */
    fun subscribe(topic: String, listener: MqttMessageListener) {
        subscriptions[topic] = listener
        val context = AppContextHolder.getContext() ?: return
        val client = client
        if (client == null) {
            connect(context)
        } else if (client.isConnected) {
            subscribeAll(client, listOf(topic), context)
        }
    }

    fun unsubscribe(topic: String) {
        subscriptions.remove(topic)
        val client = client ?: return
        if (client.isConnected) {
            client.unsubscribe(topic, null, EmptyMqttActionListener())
        }
    }

    /**
     * Sends the message; the listener hears how it went. Without a connection it throws (and a
     * connect starts).
     */
    fun publish(topic: String, message: MqttMessage, listener: IMqttActionListener) {
        val client = client
        if (client == null) {
            AppContextHolder.getContext()?.let { connect(it) }
            throw MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED.toInt())
        }
        client.publish(topic, message, null, listener)
    }

    /** Connects again (to the next server after a failure). */
    fun retry(context: Context) {
        connect(context)
    }

    /** Every topic is subscribed: the connection stands, so a later reconnect starts at the first server. */
    fun onSubscribed(context: Context) {
        attempts = 0
    }

    @Synchronized
    private fun connect(context: Context) {
        val server = IotServerConfig.INSTANCE.get().getServer(attempts) ?: return
        val host = server.IOT_SERVER ?: return
        val port = server.IOT_PORT_SSL ?: return
        client?.unregisterResources()
        val newClient = MqttAndroidClient(context.applicationContext, "ssl://$host:$port",
                server.IOT_USER_CID ?: MqttClient.generateClientId())
        newClient.setCallback(this)
        client = newClient
        val options = MqttConnectOptions()
        options.isAutomaticReconnect = true
        options.isCleanSession = true
        newClient.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                subscribeAll(newClient, subscriptions.keys.toList(), context)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                attempts++
                scope.launch { DelayedRead(this@ChatMqttManager, context).run() }
            }
        })
    }

    /** Subscribes the topics in groups of SUBSCRIBE_GROUP_SIZE, one subscribe call a group. */
    private fun subscribeAll(client: MqttAndroidClient, topics: List<String>, context: Context) {
        if (topics.isEmpty()) {
            return
        }
        scope.launch { SubscribeAll(topics.chunked(SUBSCRIBE_GROUP_SIZE), this@ChatMqttManager, client, topics, context).run() }
    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        if (topic == null || message == null) return
        subscriptions[topic]?.onMessage(String(message.payload, StandardCharsets.UTF_8))
    }

    /** A reconnect starts a clean session: the topics are subscribed again. */
    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
        val client = client
        val context = AppContextHolder.getContext()
        if (reconnect && client != null && context != null) {
            subscribeAll(client, subscriptions.keys.toList(), context)
        }
    }

    override fun connectionLost(cause: Throwable?) {
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
    }

    companion object {
        const val qos = 1
        /** The most topics that one subscribe request of the broker takes. */
        private const val SUBSCRIBE_GROUP_SIZE = 8
        private val instance = ChatMqttManager()

        @JvmStatic
        fun getInstance(): ChatMqttManager = instance
    }
}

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

        // The group that holds the last topic finishes the subscription.
        if (topics.last() == others.last()) {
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

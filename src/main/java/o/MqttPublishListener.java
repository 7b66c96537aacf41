/*
 * Maps an MQTT publish outcome onto the result callback: success becomes (true, 10000) and failure
 * becomes (false, 10010).
 */
package o;

import common.UploadCallbacks;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

final class MqttPublishListener implements IMqttActionListener {
    private UploadCallbacks.ResultCallback callback;
    private UploadQueue queue;

    MqttPublishListener(UploadQueue uploadQueue, UploadCallbacks.ResultCallback cb) {
        this.queue = uploadQueue;
        this.callback = cb;
    }

    @Override
    public final void onSuccess(IMqttToken asyncActionToken) {
        if (this.callback != null) {
            this.callback.onComplete(true, 10000);
        }
    }

    @Override
    public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        // The exception itself is dropped; only the fixed code 10010 reaches the callback, and a
        // null callback receives nothing.
        if (this.callback != null) {
            this.callback.onComplete(false, 10010);
        }
    }
}

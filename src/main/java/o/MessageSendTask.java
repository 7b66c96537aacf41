/*
 * Sends one message after its uploads are done, on whichever handler it is posted to. It removes
 * local image files, turns the item into a map and sends that map in one of two ways: as a request
 * to the bubble service when the queue's room is flagged isTordaNexRoom, or otherwise as an MQTT
 * message on the room's publish topic. The task is also the result callback for both paths, so
 * every outcome reaches the listener through onComplete, including failures found before sending.
 */
package o;

import common.UploadCallbacks;
import common.GsonHolder;
import app.ChatRepository;
import com.soldeno.lysn.TalkInfo;
import retrofit2.Call;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.model.api.RequestPostBubbleRoomMessage;
import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttMessage;

final class MessageSendTask implements Runnable, UploadCallbacks.ResultCallback {
    private TalkInfo item;
    private UploadQueue queue;
    private UploadCallbacks.ResultCallback listener;

    MessageSendTask(UploadQueue uploadQueue, TalkInfo item, UploadCallbacks.ResultCallback listener) {
        this.queue = uploadQueue;
        this.item = item;
        this.listener = listener;
    }

    /**
     * Forwards the result unchanged; a null listener silently drops it.
     */
    @Override
    public final void onComplete(boolean success, int DeliverdApi) {
        if (this.listener != null) {
            this.listener.onComplete(success, DeliverdApi);
        }
    }

    @Override
    public final void run() {
        try {
            boolean bubble = true;
            // Only image items lose their files. The delete result and any exception are ignored,
            // so a missing file does not stop the send.
            if (this.item.getLocalPath() != null && "image".equals(this.item.getType())) {
                try {
                    new File(this.item.getLocalPath()).delete();
                } catch (Exception e) {
                }
            }
            if (this.item.getThumbLocalPath() != null && "image".equals(this.item.getType())) {
                try {
                    new File(this.item.getThumbLocalPath()).delete();
                } catch (Exception e2) {
                }
            }
            // The paths are cleared for every type before chatToMap runs, so the map is built from
            // an item with no local paths.
            this.item.setLocalPath(null);
            this.item.setThumbLocalPath(null);
            Map<String, Object> messageMap = this.item.chatToMap();
            if ("verifyrecv".equals(this.item.getType())) {
                // verifyrecv messages carry osType 0 on top of the item's own fields.
                messageMap.put("osType", Integer.valueOf(0));
            }
            if ("announce".equals(this.item.getType()) && this.item.getAnnounceTalk() != null) {
                // An announce message gets its data entry set to the announced talk's own map;
                // with no announced talk the map stays as built.
                messageMap.put("data", this.item.getAnnounceTalk().chatToMap());
            }
            UploadQueue uploadQueue;
            if (this.queue.isTordaNexRoom) {
                uploadQueue = this.queue;
                String json;
                RequestPostBubbleRoomMessage requestPostBubbleRoomMessage;
                ChatRepository appComponent;
                BubbleRequestListener bubbleRequestListener;
                if (messageMap == null) {
                    bubble = false;
                }
                if (bubble) {
                    // The shared Gson instance is made on first use and reused by both send paths.
                    if (GsonHolder.gson == null) {
                        GsonHolder.gson = new Gson();
                    }
                    json = GsonHolder.gson.toJson(messageMap);
                    requestPostBubbleRoomMessage = new RequestPostBubbleRoomMessage(json);
                    appComponent = ChatRepository.Companion.getInstance();
                    // The listener reports back to this task, which passes the result on to the
                    // stored listener.
                    bubbleRequestListener = new BubbleRequestListener(uploadQueue, this);
                    Object bubbleApi = appComponent.getBubbleService();
                    Call call;
                    // The API class and its post method are looked up by reflection; a failed call rethrows its cause.
                    try {
                        Object[] args = {requestPostBubbleRoomMessage};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        call = (Call) ((Class) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1), ViewConfiguration.getWindowTouchSlop() >> 8,
                                TextUtils.indexOf("", '0', 0) + 36))
                                .getMethod("IconCompatParcelizer", RequestPostBubbleRoomMessage.class).invoke(bubbleApi, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The request is sent asynchronously, and run returns without waiting for the
                    // reply.
                    call.enqueue(new BubbleCallback(bubbleRequestListener));
                } else {
                    onComplete(false, 10010);
                }
            } else {
                uploadQueue = this.queue;
                String json;
                ChatRoomManager instance;
                if (messageMap == null) {
                    bubble = false;
                }
                if (bubble) {
                    instance = ChatRoomManager.Holder.INSTANCE;
                    String str = uploadQueue.roomId;
                    // A null room id or a missing room map both yield no room, which ends in a
                    // failure report.
                    RoomInfo roomInfo = (str == null || instance.roomInfoMap == null) ? null : instance.roomInfoMap.get(str);
                    if (roomInfo == null) {
                        bubble = false;
                    }
                    if (bubble) {
                        String publishTopic = roomInfo.getTopicInfo().getPublishTopic();
                        // A null or empty publish topic is treated like a missing room.
                        if (publishTopic == null || publishTopic.isEmpty()) {
                            bubble = false;
                        }
                        if (bubble) {
                            if (GsonHolder.gson == null) {
                                GsonHolder.gson = new Gson();
                            }
                            json = GsonHolder.gson.toJson(messageMap);
                            try {
                                MqttMessage mqttMessage = new MqttMessage();
                                mqttMessage.setPayload(json.getBytes());
                                // Publish errors thrown right away are reported as failure here;
                                // later outcomes come through MqttPublishListener.
                                ChatMqttManager.Companion.getInstance().publish(publishTopic, mqttMessage, new MqttPublishListener(uploadQueue, this));
                            } catch (Exception e3) {
                                onComplete(false, 10010);
                            }
                        } else {
                            onComplete(false, 10010);
                        }
                    } else {
                        onComplete(false, 10010);
                    }
                } else {
                    onComplete(false, 10010);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable leaves run with its own type unchanged, even a checked one that run,
            // as a Runnable, cannot declare.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

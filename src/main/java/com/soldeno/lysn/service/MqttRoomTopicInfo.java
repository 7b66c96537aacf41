/*
 * Holds a room's publish and subscribe topics and moves them between another instance, a key-value
 * map and Android ContentValues, using the same two keys throughout. Both putAll overloads merge
 * rather than replace: a null source value leaves the current topic as it is, so they can
 * overwrite a topic but never clear one.
 */
package com.soldeno.lysn.service;

import android.content.ContentValues;

import androidx.annotation.Keep;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MqttRoomTopicInfo {
    private String IOT_ROOM_PUB_TOPIC;
    private String IOT_ROOM_SUB_TOPIC;


    public final String getPublishTopic() {
        return IOT_ROOM_PUB_TOPIC;
    }

    public final void setPublishTopic(String str) {
        IOT_ROOM_PUB_TOPIC = str;
    }

    public final String getSubscribeTopic() {
        return IOT_ROOM_SUB_TOPIC;
    }

    public final void setSubscribeTopic(String str) {
        IOT_ROOM_SUB_TOPIC = str;
    }

    public final void putAll(MqttRoomTopicInfo mqttRoomTopicInfo) {
        Intrinsics.checkNotNullParameter(mqttRoomTopicInfo, "");
        String str = mqttRoomTopicInfo.IOT_ROOM_PUB_TOPIC;
        if (str != null) {
            IOT_ROOM_PUB_TOPIC = str;
        }
        String str2 = mqttRoomTopicInfo.IOT_ROOM_SUB_TOPIC;
        if (str2 != null) {
            IOT_ROOM_SUB_TOPIC = str2;
        }
    }

    public final void putAll(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "");
        Object obj = map.get("IOT_ROOM_PUB_TOPIC");
        if (obj != null) {
            // Values that are not strings are stored through toString, so an Integer 5 under this
            // key becomes the topic "5".
            IOT_ROOM_PUB_TOPIC = obj.toString();
        }
        Object obj2 = map.get("IOT_ROOM_SUB_TOPIC");
        if (obj2 != null) {
            IOT_ROOM_SUB_TOPIC = obj2.toString();
        }
    }

    /**
     * This overload takes this type rather than Object, so it does not override Object.equals and
     * is picked only when the argument's static type is MqttRoomTopicInfo. Two null topics count
     * as equal, because areEqual treats null and null as the same.
     */
    public final boolean equals(MqttRoomTopicInfo mqttRoomTopicInfo) {
        if (mqttRoomTopicInfo == null) {
            return false;
        }
        return Intrinsics.areEqual((Object) mqttRoomTopicInfo.IOT_ROOM_PUB_TOPIC, (Object) IOT_ROOM_PUB_TOPIC) && Intrinsics.areEqual((Object) mqttRoomTopicInfo.IOT_ROOM_SUB_TOPIC, (Object) IOT_ROOM_SUB_TOPIC);
    }

    public final void onAddToDatabase(ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(contentValues, "");
        // A null topic is still put under its key as a null value instead of being left out.
        contentValues.put("IOT_ROOM_PUB_TOPIC", IOT_ROOM_PUB_TOPIC);
        contentValues.put("IOT_ROOM_SUB_TOPIC", IOT_ROOM_SUB_TOPIC);
    }
}

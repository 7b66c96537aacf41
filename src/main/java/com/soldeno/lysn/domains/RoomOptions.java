package com.soldeno.lysn.domains;

import android.content.ContentValues;

import java.io.Serializable;
import java.util.Map;

/**
 * The options of a chat room (the room's "roomOptions" map): whether messages are delivered,
 * whether members may leave and whether reads are verified, each 1 (on) or 0 (off). They are
 * stored in the rooms table's roomOptions* columns.
 */
public class RoomOptions implements Serializable {
    private int chatDeliveryFlag;
    private int roomOutFlag;
    private int readVerifyFlag;

    public int getChatDeliveryFlag() {
        return chatDeliveryFlag;
    }

    public int getRoomOutFlag() {
        return roomOutFlag;
    }

    /**
     * Takes over only the keys the map holds, so a partial update keeps the other values.
     */
    public void putAll(Map<String, Object> map) {
        chatDeliveryFlag = flag(map, "chatDeliveryFlag", chatDeliveryFlag);
        roomOutFlag = flag(map, "roomOutFlag", roomOutFlag);
        readVerifyFlag = flag(map, "readVerifyFlag", readVerifyFlag);
    }

    private static int flag(Map<String, Object> map, String key, int current) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : current;
    }

    public void onAddToDatabase(ContentValues values) {
        values.put("roomOptionsChatDeliveryFlag", chatDeliveryFlag);
        values.put("roomOptionsRoomOutFlag", roomOutFlag);
        values.put("roomOptionsReadVerifyFlag", readVerifyFlag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomOptions)) {
            return false;
        }
        RoomOptions o = (RoomOptions) other;
        return chatDeliveryFlag == o.chatDeliveryFlag && roomOutFlag == o.roomOutFlag
                && readVerifyFlag == o.readVerifyFlag;
    }

    @Override
    public int hashCode() {
        return (chatDeliveryFlag * 31 + roomOutFlag) * 31 + readVerifyFlag;
    }
}

/*
 * Extends OpenChatInfo with a room index and a moim index, both kept in this class's own fields.
 */
package com.soldeno.lysn.domains;

import java.util.Map;

import common.AppUtils;

public class OpenChatHomeItemInfo extends OpenChatInfo {
    String roomIdx;
    long moimIdx;

    public String getRoomIdx() {
        return roomIdx;
    }

    public void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }

    @Override
    public long getMoimIdx() {
        return moimIdx;
    }

    @Override
    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    /**
     * super.putAll runs first, and then roomIdx and moimIdx are read. roomIdx goes through an int
     * conversion and is stored back as a string.
     */
    @Override
    public void putAll(Map<String, Object> map) {
        super.putAll(map);
        Object objRoomIdx = map.get("roomIdx");
        if(objRoomIdx != null) {
            setRoomIdx(String.valueOf(AppUtils.toInt(objRoomIdx.toString())));
        }
        Object objMoimIdx = map.get("moimIdx");
        if(objMoimIdx != null) {
            setMoimIdx(AppUtils.toLong(objMoimIdx.toString()));
        }
    }

}

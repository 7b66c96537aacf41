package com.soldeno.lysn.data.model.api;

/**
 * Reply of switching a room's alarm: the alarm setting now.
 */
public class ResponsePostChatRoomsAlarm extends BaseResponse {
    private Integer roomalarm;

    public final Integer getRoomalarm() {
        return roomalarm;
    }
}

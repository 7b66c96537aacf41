package com.soldeno.lysn.data.model.api;

/**
 * Reply of sending a bubble room message: the time the server gave it.
 */
public class ResponsePostBubbleRoomMessage {
    private String time;

    public final String getTime() {
        return time;
    }
}

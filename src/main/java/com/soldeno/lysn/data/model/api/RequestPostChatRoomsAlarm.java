/*
 * Request body carrying one boolean status, which is false when built with the no-arg constructor.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostChatRoomsAlarm extends BaseRequest {
    public boolean status;

    public RequestPostChatRoomsAlarm() {
    }

    public RequestPostChatRoomsAlarm(boolean status) {
        this.status = status;
    }

    public final boolean getStatus() {
        return status;
    }
}

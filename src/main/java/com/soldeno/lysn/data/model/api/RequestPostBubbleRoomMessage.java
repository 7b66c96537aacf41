/*
 * Request body wrapping one chat string; the no-arg constructor leaves it null and nothing here
 * checks the value.
 */
package com.soldeno.lysn.data.model.api;

@SuppressWarnings("unused")
public final class RequestPostBubbleRoomMessage extends BaseRequest {
    public String chat;

    public RequestPostBubbleRoomMessage() {
    }

    public RequestPostBubbleRoomMessage(String chat) {
        this.chat = chat;
    }

    public final String getChat() {
        return chat;
    }

}

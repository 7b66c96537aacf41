/*
 * Request body carrying one free-form text string, set by the constructor and read back through
 * getText.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestDeleteChatRoomsByRoomIdx extends BaseRequest {
    public String text;

    public RequestDeleteChatRoomsByRoomIdx(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public RequestDeleteChatRoomsByRoomIdx() {}
}

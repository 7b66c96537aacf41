package com.soldeno.lysn.data.model.api;

import java.util.List;

import app.ChatMessage;

/**
 * The messages of a bubble room page.
 */
public class ResponseGetRoomMessage {
    private List<ChatMessage> chats;

    public final List<ChatMessage> getChats() {
        return chats;
    }
}

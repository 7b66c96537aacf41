package com.soldeno.lysn.data.model.api;

import java.util.List;

import com.soldeno.lysn.TalkInfo;

/**
 * The messages of a bubble room page.
 */
public class ResponseGetRoomMessage {
    private List<TalkInfo> chats;

    public final List<TalkInfo> getChats() {
        return chats;
    }
}

package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

/**
 * Messages of a chat room fetched for a sync: the messages, and those deleted since.
 */
public class ResponseGetChatRoomsMessages extends BaseResponse {
    private List<Map<String, Object>> chats;
    private List<Map<String, Object>> delchats;

    public final List<Map<String, Object>> getChats() {
        return chats;
    }

    public final List<Map<String, Object>> getDelchats() {
        return delchats;
    }
}

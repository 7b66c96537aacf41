/*
 * Request body holding one chat as a map built by TalkInfo.chatToMap; a null TalkInfo yields a
 * null map rather than an exception.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Map;

import com.soldeno.lysn.TalkInfo;

public final class RequestPostChatRoomsMessages extends BaseRequest {
    public Map<String, Object> chat;

    public RequestPostChatRoomsMessages() {
    }

    public RequestPostChatRoomsMessages(TalkInfo chatInfo) {
        this.chat = (chatInfo == null) ? null : chatInfo.chatToMap();
    }

    public final Map<String, Object> getChat() {
        return chat;
    }
}

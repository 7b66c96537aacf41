/*
 * Request body listing user ids for a chat room, plus an optional self-chat flag.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostChatRooms extends BaseRequest {
    public List<String> users;
    /**
     * A boxed Boolean starting at null, so "not set" stays distinct from false until setSelfChat
     * is called.
     */
    public Boolean isSelfChat = null;
    public RequestPostChatRooms() {
    }

    public RequestPostChatRooms(List<String> users) {
        this.users = users;
    }

    public final List<String> getUsers() {
        return users;
    }

    public final Boolean isSelfChat() {
        return isSelfChat;
    }

    public final void setSelfChat(Boolean selfChat) {
        isSelfChat = selfChat;
    }
}

/*
 * Holds a description and chat text given at construction. chatIdx is not a constructor argument
 * and stays null until setChatIdx is called, so the only way to supply it is the setter.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostOpenChatRedbell extends BaseRequest {
    public String chat;
    public Long chatIdx;
    public String description;

    public RequestPostOpenChatRedbell(String description, String chat) {
        this.description = description;
        this.chat = chat;
    }

    public final String getChat() {
        return this.chat;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getChatIdx() {
        return this.chatIdx;
    }

    public final void setChatIdx(Long chatIdx) {
        this.chatIdx = chatIdx;
    }

    public RequestPostOpenChatRedbell() {}
}

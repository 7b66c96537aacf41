/*
 * Wraps one chat string for a request that adds a message to a box. The constructor and setChat
 * both reject null before assigning, so getChat cannot return null through these paths.
 */
package com.tordanex.bubble.data.dto.our;

import com.soldeno.lysn.data.model.api.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * 박스에 메시지 추가 명령 Request Object
 */
public final class RequestPostBoxMessageSave extends BaseRequest {
    public static final int $stable = 8;
    private String chat;

    public RequestPostBoxMessageSave(String chat) {
        super();
        Intrinsics.checkNotNullParameter(chat, "");
        this.chat = chat;
    }

    public final String getChat() {
        return this.chat;
    }

    public final void setChat(String chat) {
        Intrinsics.checkNotNullParameter(chat, "");
        this.chat = chat;
    }
}

/*
 * Request body with one long lastChatidx, which is 0 when the no-arg constructor is used.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostChatRoomsLastChatIdx extends BaseRequest {
    public long lastChatidx;

    public RequestPostChatRoomsLastChatIdx() {
    }

    public RequestPostChatRoomsLastChatIdx(long lastChatidx) {
        this.lastChatidx = lastChatidx;
    }

    public final long getLastChatidx() {
        return lastChatidx;
    }
}

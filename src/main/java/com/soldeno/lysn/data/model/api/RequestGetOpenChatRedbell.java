/*
 * Holds one chat index as a boxed Long, which is null until it is set.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetOpenChatRedbell extends BaseRequest {
    public Long chatIdx;

    public RequestGetOpenChatRedbell() {
    }

    public RequestGetOpenChatRedbell(long chatIdx) {
        // The primitive argument is autoboxed, so this constructor never yields a null index.
        this.chatIdx = chatIdx;
    }

    public final Long getChatIdx() {
        return chatIdx;
    }

    public final void setChatIdx(Long chatIdx) {
        this.chatIdx = chatIdx;
    }
}

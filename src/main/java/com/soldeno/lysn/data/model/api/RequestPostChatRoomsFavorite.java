/*
 * Request body with a single boolean status field; the no-arg constructor leaves it at false.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostChatRoomsFavorite extends BaseRequest {
    public boolean status;

    public RequestPostChatRoomsFavorite() {
    }

    public RequestPostChatRoomsFavorite(boolean status) {
        this.status = status;
    }

    public final boolean getStatus() {
        return status;
    }
}

/*
 * Request body with one closeType int, expected to be one of the DeleteOpenChatStarCloseType
 * values, 1 or 2.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestDeleteOpenChatStar extends BaseRequest {
    public int closeType;

    public RequestDeleteOpenChatStar(@DeleteOpenChatStarCloseType int closeType) {
        this.closeType = closeType;
    }

    public final int getCloseType() {
        return closeType;
    }

    public RequestDeleteOpenChatStar() {}
}

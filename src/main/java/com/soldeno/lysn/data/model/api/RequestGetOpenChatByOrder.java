/*
 * Holds a primitive cursor and count for an open-chat request. No setters exist, so after
 * construction the values change only through the public fields.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetOpenChatByOrder extends BaseRequest {
    public long cursor;
    public long count;

    public RequestGetOpenChatByOrder(long cursor, long count) {
        this.cursor = cursor;
        this.count = count;
    }

    /**
     * Leaves both values at 0.
     */
    public RequestGetOpenChatByOrder() {
    }

    public final long getCount() {
        return count;
    }

    public final long getCursor() {
        return cursor;
    }
}

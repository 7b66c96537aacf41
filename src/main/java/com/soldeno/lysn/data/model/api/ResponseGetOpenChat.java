package com.soldeno.lysn.data.model.api;

import java.util.Map;

/**
 * An open chat room as a map of its fields.
 */
public class ResponseGetOpenChat extends BaseResponse {
    private Map<String, Object> openChat;

    public final Map<String, Object> getOpenChat() {
        return openChat;
    }
}

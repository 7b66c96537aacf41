/*
 * Response body holding a map from string keys to nested string-to-object maps, null until set;
 * the getter casts away the wildcard without checking.
 */
package com.soldeno.lysn.data.model.api;

import java.util.Map;

public final class ResponseGetChatRooms extends BaseResponse {
    private Map<String, ? extends Map<String, Object>> rooms;

    public final Map<String, Map<String, Object>> getRooms() {
        return (Map<String, Map<String, Object>>) rooms;
    }

    public final void setRooms(Map<String, ? extends Map<String, Object>> rooms) {
        this.rooms = rooms;
    }
}

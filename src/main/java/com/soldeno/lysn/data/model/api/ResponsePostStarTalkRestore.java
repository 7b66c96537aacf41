package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

/**
 * A page of star talk messages to restore, each as a map, the index of the next page, and the pung
 * times.
 */
public class ResponsePostStarTalkRestore extends BaseResponse {
    private List<Map<String, Object>> chats;
    private Long nextIdx;
    private Map<String, Object> openPung;

    public final List<Map<String, Object>> getChats() {
        return chats;
    }

    public final Long getNextIdx() {
        return nextIdx;
    }

    public final Map<String, Object> getOpenPung() {
        return openPung;
    }
}

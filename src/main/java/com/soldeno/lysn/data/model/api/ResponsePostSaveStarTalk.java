package com.soldeno.lysn.data.model.api;

import java.util.List;
import java.util.Map;

/**
 * The star talk messages saved, each as a map.
 */
public class ResponsePostSaveStarTalk extends BaseResponse {
    private List<Map<String, Object>> starTalkList;

    public final List<Map<String, Object>> getStarTalkList() {
        return starTalkList;
    }
}

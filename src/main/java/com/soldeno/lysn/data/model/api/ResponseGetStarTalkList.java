package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * A page of star talk messages, each as a map.
 */
public class ResponseGetStarTalkList extends BaseResponse {
    private List<Map<String, Object>> starTalkList;
    private PageInfo pageInfo;

    public final List<Map<String, Object>> getStarTalkList() {
        return starTalkList;
    }

    public final PageInfo getPageInfo() {
        return pageInfo;
    }
}

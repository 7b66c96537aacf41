package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * A page of open chat rooms in the order asked for, each as a map of its fields.
 */
public class ResponseGetOpenChatByOrder extends BaseResponse {
    private List<Map<String, Object>> result;
    private PageInfo paging;

    public final List<Map<String, Object>> getResult() {
        return result;
    }

    public final PageInfo getPaging() {
        return paging;
    }
}

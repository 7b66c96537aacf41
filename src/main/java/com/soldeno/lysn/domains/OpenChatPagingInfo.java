/*
 * Holds a paged open chat reply: a success flag, result rows left as raw maps, the PageInfo paging
 * data and an error code defaulting to 0.
 */
package com.soldeno.lysn.domains;

import com.soldeno.lysn.moim.domain.PageInfo;

import java.util.ArrayList;
import java.util.Map;

public class OpenChatPagingInfo {
    boolean ret;
    ArrayList<Map<String, Object>> result;
    PageInfo paging;
    int errorCode = 0;

    public boolean isRet() {
        return ret;
    }

    public ArrayList<Map<String, Object>> getResult() {
        return result;
    }

    public PageInfo getPaging() {
        return paging;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

package com.soldeno.lysn.data.model.api;

import java.util.List;

/**
 * Envelope of the community (moim) API replies: errorCode 0 is success, detail is the server's
 * message for a failure, detailItems the values that message is built from, and data the payload.
 */
public class MoimBaseResponse<T> {
    private int errorCode;
    private String detail;
    private List<String> detailItems;
    private T data;

    public final int getErrorCode() {
        return errorCode;
    }

    public final String getDetail() {
        return detail;
    }

    public final List<String> getDetailItems() {
        return detailItems;
    }

    public final T getData() {
        return data;
    }
}

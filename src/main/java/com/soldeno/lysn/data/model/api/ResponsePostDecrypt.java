package com.soldeno.lysn.data.model.api;

/**
 * The user a shared friend code stands for.
 */
public class ResponsePostDecrypt extends BaseResponse {
    private String useridx;

    public final String getUseridx() {
        return useridx;
    }
}

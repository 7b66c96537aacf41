/*
 * Keeps the server time as the raw string in data, unparsed.
 */
package com.soldeno.lysn.data.model.api;

/**
 * The server's time.
 */
public class ResponseGetServerTime extends BaseResponse {
    private String data;

    public final String getData() {
        return data;
    }
}

package com.soldeno.lysn.data.model.api;

/**
 * Envelope of the store API replies: code "success" or an error code, the server's message, and
 * the payload in contents.
 */
public class BaseStoreResponse<T> {
    private String code;
    private String message;
    private T contents;

    public final String getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    public final T getContents() {
        return contents;
    }
}

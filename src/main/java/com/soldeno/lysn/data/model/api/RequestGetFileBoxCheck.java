/*
 * Request body carrying a single fileStorageKey string, given through the constructor or the
 * public field.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetFileBoxCheck extends BaseRequest {
    public String fileStorageKey;


    public final String getFileStorageKey() {
        return this.fileStorageKey;
    }

    public RequestGetFileBoxCheck(String fileStorageKey) {
        this.fileStorageKey = fileStorageKey;
    }

    public RequestGetFileBoxCheck() {}

}

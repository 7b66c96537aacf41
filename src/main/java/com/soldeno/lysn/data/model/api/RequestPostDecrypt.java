/*
 * Request body with one hashKey string, left null by the no-arg constructor.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostDecrypt extends BaseRequest {
    public String hashKey;

    public RequestPostDecrypt() {
    }

    public RequestPostDecrypt(String hashKey) {
        this.hashKey = hashKey;
    }

    public final String getHashKey() {
        return hashKey;
    }

}

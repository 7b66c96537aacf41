/*
 * Request body whose only field, type, starts at 1 and has no setter.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestPostEncrypt extends BaseRequest {
    public int type = 1;

    public final int getType() {
        return type;
    }
}

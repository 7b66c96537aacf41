/*
 * Callback split into a wrapped-response path and a Throwable failure path.
 */
package com.soldeno.lysn.data.model.api;

public interface IOnMoimBaseRequestListener<T> {
    void onResponse(MoimBaseResponse<T> response);
    void onFailure(Throwable throwable);
}

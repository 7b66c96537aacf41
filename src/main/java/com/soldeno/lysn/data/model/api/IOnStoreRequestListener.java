/*
 * Result callback with a success flag and a BaseStoreResponse wrapping payload T.
 */
package com.soldeno.lysn.data.model.api;

public interface IOnStoreRequestListener<T> {
    void onResult(boolean success, BaseStoreResponse<T> response);
}

/*
 * Result callback with a success flag and a BaseResponse-derived response object.
 */
package com.soldeno.lysn.data.model.api;

public interface IOnRequestListener<T extends BaseResponse> {
    void onResult(boolean success, T response);
}

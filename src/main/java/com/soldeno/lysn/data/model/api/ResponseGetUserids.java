package com.soldeno.lysn.data.model.api;

/**
 * Reply of the user id check; the result is in ret and errorCode.
 */
public class ResponseGetUserids extends BaseResponse {
}

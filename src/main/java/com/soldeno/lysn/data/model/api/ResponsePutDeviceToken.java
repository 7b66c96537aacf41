package com.soldeno.lysn.data.model.api;

/**
 * Reply of registering the device's push token; the result is in ret and errorCode.
 */
public class ResponsePutDeviceToken extends BaseResponse {
}

package com.soldeno.lysn.data.model.api;

/**
 * Reply of the account check; the result is in ret and errorCode.
 */
public class ResponseGetCheckIos extends BaseResponse {
}

package com.soldeno.lysn.data.model.api;

/**
 * Reply of leaving the service; the result is in ret and errorCode.
 */
public class ResponsePostDropOut extends BaseResponse {
}

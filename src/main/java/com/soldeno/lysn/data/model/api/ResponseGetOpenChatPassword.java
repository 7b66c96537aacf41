package com.soldeno.lysn.data.model.api;

/**
 * Reply of the open chat password check; the result is in ret and errorCode.
 */
public class ResponseGetOpenChatPassword extends BaseResponse {
}

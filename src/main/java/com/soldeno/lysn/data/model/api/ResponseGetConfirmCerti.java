package com.soldeno.lysn.data.model.api;

/**
 * Reply of the certification code check; the result is in ret and errorCode.
 */
public class ResponseGetConfirmCerti extends BaseResponse {
}

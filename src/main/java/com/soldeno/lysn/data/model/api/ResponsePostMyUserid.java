package com.soldeno.lysn.data.model.api;

/**
 * Reply of setting the user's id; the result is in ret and errorCode.
 */
public class ResponsePostMyUserid extends BaseResponse {
}

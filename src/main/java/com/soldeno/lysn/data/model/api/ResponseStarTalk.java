package com.soldeno.lysn.data.model.api;

/**
 * Reply of the star talk fetch; the result is in ret and errorCode.
 */
public class ResponseStarTalk extends BaseResponse {
}

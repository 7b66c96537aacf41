package com.soldeno.lysn.data.model.api;

/**
 * Reply of ending a star talk subscription; the result is in ret and errorCode.
 */
public class ResponsePostStarTalkSubscribeDelete extends BaseResponse {
}

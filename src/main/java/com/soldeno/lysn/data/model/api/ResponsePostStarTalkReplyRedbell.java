package com.soldeno.lysn.data.model.api;

/**
 * Reply of reporting a star talk reply; the result is in ret and errorCode.
 */
public class ResponsePostStarTalkReplyRedbell extends BaseResponse {
}

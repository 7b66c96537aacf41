package com.soldeno.lysn.data.model.api;

/**
 * Reply of the star talk reply list request.
 */
public class ResponsePostStarTalkReplyList extends BaseResponse {
}

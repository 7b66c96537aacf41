package com.soldeno.lysn.data.model.api;

/**
 * Reply of switching automatic friend requests; the result is in ret and errorCode.
 */
public class ResponsePutAutoReqFriendFlag extends BaseResponse {
}

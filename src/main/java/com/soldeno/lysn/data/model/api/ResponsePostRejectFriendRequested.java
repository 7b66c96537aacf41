package com.soldeno.lysn.data.model.api;

/**
 * Reply of rejecting friend requests; the result is in ret and errorCode.
 */
public class ResponsePostRejectFriendRequested extends BaseResponse {
}

package com.soldeno.lysn.data.model.api;

/**
 * Reply of adding friends; the result is in ret and errorCode.
 */
public class ResponsePostFriends extends BaseResponse {
}

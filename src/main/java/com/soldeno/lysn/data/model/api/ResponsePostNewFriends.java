package com.soldeno.lysn.data.model.api;

/**
 * Reply of reporting the friends seen as new; the result is in ret and errorCode.
 */
public class ResponsePostNewFriends extends BaseResponse {
}

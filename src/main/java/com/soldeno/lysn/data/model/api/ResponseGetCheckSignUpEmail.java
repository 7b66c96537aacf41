package com.soldeno.lysn.data.model.api;

/**
 * Reply of the sign up e-mail check; the result is in ret and errorCode.
 */
public class ResponseGetCheckSignUpEmail extends BaseResponse {
}

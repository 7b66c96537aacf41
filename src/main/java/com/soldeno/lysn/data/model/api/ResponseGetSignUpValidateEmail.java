package com.soldeno.lysn.data.model.api;

/**
 * Reply of the sign up e-mail validation; the result is in ret and errorCode.
 */
public class ResponseGetSignUpValidateEmail extends BaseResponse {
}

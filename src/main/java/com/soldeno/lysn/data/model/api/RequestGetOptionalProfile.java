/*
 * Declares no fields of its own, so the request carries nothing beyond what it inherits from
 * BaseRequest.
 */
package com.soldeno.lysn.data.model.api;

public final class RequestGetOptionalProfile extends BaseRequest {
    /**
     * 입력값 없음
     */
}

package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;

/**
 * The star talk voucher bought with an order.
 */
public class ResponseGetStarTalkByOrderId extends BaseResponse {
    private TordaNexVoucherInfo starTalkInfo;

    public final TordaNexVoucherInfo getStarTalkInfo() {
        return starTalkInfo;
    }
}

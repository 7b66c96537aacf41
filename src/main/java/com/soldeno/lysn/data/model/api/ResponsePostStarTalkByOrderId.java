package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;

/**
 * The star talk voucher an order bought.
 */
public class ResponsePostStarTalkByOrderId extends BaseResponse {
    private TordaNexVoucherInfo starTalkInfo;

    public final TordaNexVoucherInfo getStarTalkInfo() {
        return starTalkInfo;
    }
}

/*
 * Callback that drops the result value it receives and asks its controller, through the static
 * handleVoucherInfo call, to handle voucher info.
 */
package app;

import common.ResultCallback;

public final class VoucherInfoConsumer implements ResultCallback {
    private VoucherController controller;

    public VoucherInfoConsumer(VoucherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object result) {
        VoucherController.handleVoucherInfo(this.controller);
    }
}

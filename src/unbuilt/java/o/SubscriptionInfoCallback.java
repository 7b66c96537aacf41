/*
 * Handles voucher info loaded for a VoucherFragment by choosing one response. The statuses
 * FAIL_TO_RENEWAL and ON_HOLD get an alert dialog, and bubble types 2 and 3 get a toast. Anything
 * else shows the voucher through voucherListener with the current plan and option. The checks run
 * in that order and each returns, so a status match wins over a bubble type.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.domains.TordaNexVoucherInfo;

public final class SubscriptionInfoCallback implements VoucherInfoLoader.Listener {
    private VoucherFragment headers;

    public SubscriptionInfoCallback(VoucherFragment headers) {
        this.headers = headers;
    }

    @Override
    public void onVoucherInfo(TordaNexVoucherInfo tordaNexVoucherInfo) {
        String string;
        VoucherFragment headers = this.headers;
        // Nothing happens unless the debounce check passes, the fragment is available and
        // attached, a listener is set and the info is not null.
        if (AppUtils.debounce() && !headers.isUnavailable() && headers.getActivity() != null && headers.voucherListener != null && tordaNexVoucherInfo != null) {
            if ("FAIL_TO_RENEWAL".equals(tordaNexVoucherInfo.getStatus())) {
                SubscriptionAlertDialogFragment.Companion companion = SubscriptionAlertDialogFragment.Companion;
                // The dialog gets the expiry date, the order id and a VoucherFragment$1 or $2
                // callback holding the fragment and info. Both dialogs use the tag
                // SubscriptionAlertDialogFragment.
                SubscriptionAlertDialogFragment.Companion.newInstance("FAIL_TO_RENEWAL", tordaNexVoucherInfo.getExpireDT(), tordaNexVoucherInfo.getOrderID(), new VoucherFragment$1(headers, tordaNexVoucherInfo))
                        .show(headers.getActivity().getSupportFragmentManager(), "SubscriptionAlertDialogFragment");
                return;
            }
            if ("ON_HOLD".equals(tordaNexVoucherInfo.getStatus())) {
                SubscriptionAlertDialogFragment.Companion companion = SubscriptionAlertDialogFragment.Companion;
                SubscriptionAlertDialogFragment.Companion.newInstance("ON_HOLD", tordaNexVoucherInfo.getExpireDT(), tordaNexVoucherInfo.getOrderID(), new VoucherFragment$2(headers, tordaNexVoucherInfo))
                        .show(headers.getActivity().getSupportFragmentManager(), "SubscriptionAlertDialogFragment");
                return;
            }
            if (tordaNexVoucherInfo.getBubbleType() == 2) {
                string = headers.getString(2131755980);
                AppUtils.showToast(headers.getContext(), string, 0);
                return;
            }
            if (tordaNexVoucherInfo.getBubbleType() == 3) {
                string = headers.getString(2131755993);
                AppUtils.showToast(headers.getContext(), string, 0);
                return;
            }
            headers.voucherListener.showVoucher(tordaNexVoucherInfo, headers.voucherState.currentPlan, headers.voucherState.currentOption);
        }
    }
}

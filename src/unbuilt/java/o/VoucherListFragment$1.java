/*
 * Handles the two buttons of a voucher dialog for one voucher. Confirm acts according to the
 * voucher's bubble type, and the link button opens its store subscription URL through the
 * fragment.
 */
package o;

import common.AppUtils;
import android.widget.Toast;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;

final class VoucherListFragment$1 implements VoucherDialog.OnButtonClickListener {

    private VoucherListFragment fragment;
    private TordaNexVoucherInfo voucherInfo;

    VoucherListFragment$1(VoucherListFragment fragment, TordaNexVoucherInfo voucherInfo) {
        this.fragment = fragment;
        this.voucherInfo = voucherInfo;
    }

    @Override
    public final void onConfirmClick() {
        // Type 1 passes the purchase to the fragment's listener, with purchaseType and payload
        // read from the view model at click time. Types 2 and 3 each show a toast, and any other
        // type does nothing.
        if (voucherInfo.getBubbleType() == 1) {
            this.fragment.listener.onPurchase(this.voucherInfo, this.fragment.viewModel.purchaseType, this.fragment.viewModel.payload);
        } else if (voucherInfo.getBubbleType() == 2) {
            String reply = this.fragment.getString(2131755980);
            AppUtils.showToast(this.fragment.getContext(), reply, Toast.LENGTH_SHORT);
        } else if (voucherInfo.getBubbleType() == 3) {
            String reply = this.fragment.getString(2131755993);
            AppUtils.showToast(this.fragment.getContext(), reply, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onLinkClick() {
        //link
        fragment.openSubscriptionUrl(voucherInfo);
    }
}

/*
 * A voucher dialog listener whose confirm button reloads the fragment's voucher list, showing the
 * progress view again. Its link button opens the voucher's subscription URL.
 */
package o;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;

final class VoucherListFragment$2 implements VoucherDialog.OnButtonClickListener {

    private VoucherListFragment fragment;
    private TordaNexVoucherInfo voucherInfo;

    VoucherListFragment$2(VoucherListFragment fragment, TordaNexVoucherInfo voucherInfo) {
        this.fragment = fragment;
        this.voucherInfo = voucherInfo;
    }

    @Override
    public final void onConfirmClick() {
        fragment.loadVouchers(false);
    }

    @Override
    public final void onLinkClick() {
        fragment.openSubscriptionUrl(voucherInfo);
    }
}

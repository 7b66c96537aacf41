package o;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;

import common.AppUtils;
import ui.VoucherListAdapter;

/**
 * A tapped row of the voucher list (o.VoucherListFragment; the class stands nowhere in the first
 * commit): it opens that voucher's subscription page, the one action for a single voucher that the
 * screen's own body holds (the voucher dialog that o.VoucherListFragment$1 answers stands nowhere).
 * Written from that caller.
 */
final class VoucherItemClickHandler implements VoucherListAdapter.OnItemClickListener {
    private final VoucherListFragment fragment;

    VoucherItemClickHandler(VoucherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TordaNexVoucherInfo voucherInfo) {
        if (AppUtils.debounce() && !this.fragment.isUnavailable()) {
            this.fragment.openSubscriptionUrl(voucherInfo);
        }
    }
}

package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The voucher list's pull to refresh (o.VoucherListFragment; the class stands nowhere in the first
 * commit): it loads the list again. Written from that caller.
 */
final class VoucherRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final VoucherListFragment fragment;

    VoucherRefreshListener(VoucherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (!this.fragment.isUnavailable()) {
            this.fragment.loadVouchers(true);
        }
    }
}

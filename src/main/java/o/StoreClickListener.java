package o;

import android.content.Intent;
import android.view.View;

import common.AppUtils;

/**
 * The voucher list's toolbar's store button (o.VoucherListFragment; the class stands nowhere in the first commit):
 * it opens the store, o.StoreWebViewActivity, where subscriptions are sold, while the screen can
 * still take taps. Written from that caller.
 */
final class StoreClickListener implements View.OnClickListener {
    private final VoucherListFragment fragment;

    StoreClickListener(VoucherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.debounce() && !this.fragment.isUnavailable() && this.fragment.getActivity() != null) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), StoreWebViewActivity.class));
        }
    }
}

package o;

import android.content.Intent;
import android.view.View;

import common.AppUtils;

/**
 * The voucher list's empty view's "go to the store" text (o.VoucherListFragment; the class stands nowhere in the first commit):
 * it opens the store, o.StoreWebViewActivity, where subscriptions are sold, while the screen can
 * still take taps. Written from that caller.
 */
final class MoveStoreClickListener implements View.OnClickListener {
    private final VoucherListFragment fragment;

    MoveStoreClickListener(VoucherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.debounce() && !this.fragment.isUnavailable() && this.fragment.getActivity() != null) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), StoreWebViewActivity.class));
        }
    }
}

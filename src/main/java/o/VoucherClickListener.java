/*
 * Forwards a click on a voucher row to the item-click listener of the adapter that the row's
 * holder is bound to. It passes the voucher captured at construction, and does nothing when no
 * listener is set.
 */
package o;

import ui.VoucherListAdapter;

import android.view.View;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;

public final class VoucherClickListener implements View.OnClickListener {
    private VoucherListAdapter.ViewHolder callback;
    private TordaNexVoucherInfo voucherInfo;

    @Override
    public final void onClick(View view) {
        VoucherListAdapter.ViewHolder holder = this.callback;
        TordaNexVoucherInfo tordaNexVoucherInfo = this.voucherInfo;
        // The bound adapter must be a VoucherListAdapter, or the cast fails.
        VoucherListAdapter adapter = (VoucherListAdapter) holder.getBindingAdapter();
        if (adapter.listener != null) {
            adapter.listener.onItemClick(tordaNexVoucherInfo);
        }
    }

    public VoucherClickListener(VoucherListAdapter.ViewHolder holder, TordaNexVoucherInfo tordaNexVoucherInfo) {
        this.callback = holder;
        this.voucherInfo = tordaNexVoucherInfo;
    }
}

package o;

import android.view.View;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;

public final class VoucherClickListener implements View.OnClickListener {
    private VoucherAdapter.ItemHolder callback;
    private TordaNexVoucherInfo voucherInfo;

    @Override
    public final void onClick(View view) {
        VoucherAdapter.ItemHolder holder = this.callback;
        TordaNexVoucherInfo tordaNexVoucherInfo = this.voucherInfo;
        // Forwards the voucher bound at construction to the adapter's listener. A click while no
        // listener is set does nothing.
        if (holder.this$0.listener != null) {
            holder.this$0.listener.onVoucherSelected(tordaNexVoucherInfo);
        }
    }

    public VoucherClickListener(VoucherAdapter.ItemHolder holder, TordaNexVoucherInfo tordaNexVoucherInfo) {
        this.callback = holder;
        this.voucherInfo = tordaNexVoucherInfo;
    }
}

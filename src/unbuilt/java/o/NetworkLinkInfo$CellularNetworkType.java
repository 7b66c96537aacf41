/*
 * Reloads voucher data on a pull-to-refresh of a VoucherFragment. While the fragment is available,
 * it turns on the refresh spinner and passes a VoucherState$2 callback, built on the fragment's
 * voucherState, to the WorkDatabase_Impl instance.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class NetworkLinkInfo$CellularNetworkType implements SwipeRefreshLayout.OnRefreshListener {
    private VoucherFragment headers;

    public NetworkLinkInfo$CellularNetworkType(VoucherFragment headers) {
        this.headers = headers;
    }

    @Override
    public void onRefresh() {
        VoucherFragment headers = this.headers;
        boolean unavailable = headers.isUnavailable();
        // An unavailable fragment sends no request.
        if (!unavailable) {
            headers.refreshLayout.setRefreshing(true);
            VoucherState state = headers.voucherState;
            WorkDatabase_Impl database = WorkDatabase_Impl.RemoteActionCompatParcelizer_3.RemoteActionCompatParcelizer();
            VoucherState$2 callback = new VoucherState$2(state);
            database.RatingCompat(callback);
        }
    }
}

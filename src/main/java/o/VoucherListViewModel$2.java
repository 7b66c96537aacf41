package o;

/**
 * The voucher list's load, run off the main thread by o.VoucherListFragment.loadVouchers. Stand-in:
 * the request that lists the vouchers (its service method and path) stands nowhere in the source,
 * so the load reports a failure (no message, error code -1) and the list shows its empty state.
 */
final class VoucherListViewModel$2 implements Runnable {
    private final VoucherListViewModel viewModel;

    VoucherListViewModel$2(VoucherListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        VoucherListResponse failure = new VoucherListResponse();
        failure.setRet(false);
        failure.setErrorCode(-1);
        this.viewModel.errorData.postValue(failure);
    }
}
